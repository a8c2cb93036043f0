/*
 * Defines a GeckoLib-animated item, plus a helper that marks a class_1309 as carrying a drill. The
 * constructor registers the item as a synced singleton animatable. Its one controller always plays
 * the looping idle clip, timed by RenderUtils.getCurrentTick. Rendering goes through
 * geoRenderProvider, built by GeoItem.makeRenderer, while createRenderer gives the consumer a
 * provider whose DrillItemRenderer is created together with that provider. setDrillOnEnderman
 * edits a copy of the entity's NBT and then loads it back.
 */
package com.cyrevo.sem.item

import java.util.function.Consumer
import java.util.function.Supplier

import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1766
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1834
import net.minecraft.class_2487
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3481
import net.minecraft.class_756

import software.bernie.geckolib.animatable.GeoItem
import software.bernie.geckolib.animatable.SingletonGeoAnimatable
import software.bernie.geckolib.animatable.client.RenderProvider
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache
import software.bernie.geckolib.core.animation.AnimatableManager
import software.bernie.geckolib.core.animation.Animation
import software.bernie.geckolib.core.animation.AnimationController
import software.bernie.geckolib.core.animation.AnimationState
import software.bernie.geckolib.core.animation.RawAnimation
import software.bernie.geckolib.core.`object`.PlayState
import software.bernie.geckolib.util.GeckoLibUtil
import software.bernie.geckolib.util.RenderUtils
import com.cyrevo.sem.renderer.DrillItemRenderer

/**
 * @Description : 钻头物品，渲染
 */
class DrillItem(settings: class_1792.class_1793?) :
    class_1766(1f, -2.8f, class_1834.field_8923, class_3481.field_33715, settings),
    GeoItem {

    private val cache = GeckoLibUtil.createInstanceCache(this)

    private val geoRenderProvider = GeoItem.makeRenderer(this)

    private val idle = RawAnimation.begin().then("idle", Animation.LoopType.LOOP)


    init {
        SingletonGeoAnimatable.registerSyncedAnimatable(this)
    }

    override fun registerControllers(controllers: AnimatableManager.ControllerRegistrar) {
        controllers.add(
            AnimationController(
                this, "controller", 0, this::predicate
            )
        )
    }

    override fun getAnimatableInstanceCache(): AnimatableInstanceCache {
        return cache
    }

    private fun predicate(animationState: AnimationState<DrillItem>): PlayState {
        animationState.controller.setAnimation(idle)
        return PlayState.CONTINUE
    }

    override fun createRenderer(consumer: Consumer<Any?>?) {
        consumer?.accept(object : RenderProvider {
            val renderer: DrillItemRenderer = DrillItemRenderer()
            override fun getCustomRenderer(): class_756 {
                return renderer
            }
        })
    }

    override fun getRenderProvider(): Supplier<Any?> {
        return geoRenderProvider
    }

    override fun getTick(itemStack: Any?): Double {
        return RenderUtils.getCurrentTick()
    }

    /**
     * Does nothing when the entity's NBT already has hasDrill set to true, so repeated calls keep
     * the first stored drill. Otherwise it sets hasDrill to true, nests the stack's NBT under
     * "drillItem", loads the result into the entity, and plays a sound at the entity with volume
     * 0.5 and pitch 1.3. The stack itself is not changed here.
     */
    fun setDrillOnEnderman(entity: class_1309, stack: class_1799, user: class_1657) {
        // 先存入EnderMan的NBT中
        val endermanNbt = class_2487()
        // The compound starts empty, and method_5652 fills it from the entity, so the hasDrill
        // check sees the entity's current data.
        entity.method_5652(endermanNbt)
        if (!endermanNbt.method_10577("hasDrill")) {
            endermanNbt.method_10556("hasDrill", true)
            // 再从钻头物品中获取NBT
            val drillItemNbt = class_2487()
            stack.method_7953(drillItemNbt)
            endermanNbt.method_10566("drillItem", drillItemNbt)
            // Without this step the edits stay in the local compound and the entity never gains
            // the tag.
            entity.method_5749(endermanNbt)
            entity.method_37908().method_43129(user, entity, class_3417.field_14824, class_3419.field_15248, 0.5F, 1.3F)

        }
    }
}
