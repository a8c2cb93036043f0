/*
 * GeckoLib model that ReplacedEnderManRenderer uses to draw the drill on top of an entity. It
 * points to geo/drill.geo.json and reuses the drill texture and animation that DrillItemModel also
 * loads.
 */
package com.cyrevo.sem.model

import com.cyrevo.sem.entity.ReplacedEnderManEntity
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import software.bernie.geckolib.model.GeoModel

@Environment(EnvType.CLIENT)
class DrillModel : GeoModel<ReplacedEnderManEntity>() {
    /**
     * The argument is ignored, so each instance, or null, gets identical resource paths.
     */
    override fun getModelResource(animatable: ReplacedEnderManEntity?): class_2960 {
        return class_2960("superenderman", "geo/drill.geo.json")
    }

    override fun getTextureResource(animatable: ReplacedEnderManEntity?): class_2960 {
        return class_2960("superenderman", "textures/entity/drill.png")
    }

    override fun getAnimationResource(animatable: ReplacedEnderManEntity?): class_2960 {
        return class_2960("superenderman", "animations/drill.animation.json")
    }
}
