/*
 * Client-only entry point that, on client initialization, registers the ReplacedEnderManRenderer
 * constructor as the renderer factory for the entity type class_1299.field_6091.
 */
package com.cyrevo.sem

import com.cyrevo.sem.renderer.ReplacedEnderManRenderer
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.class_1299

@Environment(EnvType.CLIENT)
object SuperEndermanClient : ClientModInitializer {

    const val MOD_ID = "superenderman"


    override fun onInitializeClient() {
        EntityRendererRegistry.register(class_1299.field_6091, ::ReplacedEnderManRenderer)
    }
}
