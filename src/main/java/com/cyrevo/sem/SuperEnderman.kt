/*
 * Common entry point for the mod: when Fabric calls onInitialize it logs one message, then
 * registers the mod's sounds before its items.
 */
package com.cyrevo.sem

import com.cyrevo.sem.item.ModItems
import com.cyrevo.sem.sounds.ModSounds
import net.fabricmc.api.ModInitializer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object SuperEnderman : ModInitializer {

    val MOD_ID = "superenderman"

    private val logger: Logger = LoggerFactory.getLogger(MOD_ID)

    override fun onInitialize() {

        logger.info("Hello Fabric world!")
        ModSounds.registerSounds()
        ModItems.registerItems()
    }
}
