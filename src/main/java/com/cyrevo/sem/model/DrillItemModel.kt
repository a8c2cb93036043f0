/*
 * GeckoLib model for DrillItem, kept client-only by the Environment annotation. It uses its own
 * geometry file but shares drill.png and drill.animation.json with DrillModel.
 */
package com.cyrevo.sem.model

import com.cyrevo.sem.item.DrillItem
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960
import software.bernie.geckolib.model.GeoModel

@Environment(EnvType.CLIENT)
class DrillItemModel : GeoModel<DrillItem>() {
    /**
     * The animatable is never read, so every DrillItem, or null, resolves to the same fixed paths.
     */
    override fun getModelResource(animatable: DrillItem?): class_2960 {
        return class_2960("superenderman", "geo/drill_item.geo.json")
    }

    override fun getTextureResource(animatable: DrillItem?): class_2960 {
        return class_2960("superenderman", "textures/entity/drill.png")
    }

    override fun getAnimationResource(animatable: DrillItem?): class_2960 {
        return class_2960("superenderman", "animations/drill.animation.json")
    }
}
