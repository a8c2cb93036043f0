/*
 * Client-only GeckoLib item renderer that draws DrillItem with a new DrillItemModel and adds no
 * behaviour of its own.
 */
package com.cyrevo.sem.renderer

import com.cyrevo.sem.item.DrillItem
import com.cyrevo.sem.model.DrillItemModel
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import software.bernie.geckolib.renderer.GeoItemRenderer

@Environment(EnvType.CLIENT)
class DrillItemRenderer : GeoItemRenderer<DrillItem>(DrillItemModel())
