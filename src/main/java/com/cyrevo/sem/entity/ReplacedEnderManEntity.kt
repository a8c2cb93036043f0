/*
 * Client-side GeckoLib animatable that stands in for entities of type class_1299.field_6091 and
 * supplies their animation state. A single controller named "controller" calls predicate on each
 * evaluation. predicate plays the looping work clip while isWork is true and the looping idle clip
 * otherwise, so changing isWork is all it takes to switch animations. The instance cache is built
 * from this object once and returned by getAnimatableInstanceCache.
 */
package com.cyrevo.sem.entity

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1299

import org.spongepowered.asm.mixin.Unique

import software.bernie.geckolib.animatable.GeoReplacedEntity
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache
import software.bernie.geckolib.core.animation.AnimatableManager
import software.bernie.geckolib.core.animation.Animation
import software.bernie.geckolib.core.animation.AnimationController
import software.bernie.geckolib.core.animation.AnimationState
import software.bernie.geckolib.core.animation.RawAnimation
import software.bernie.geckolib.core.`object`.PlayState
import software.bernie.geckolib.util.GeckoLibUtil

/**
 * @Description : 替换式实体，把正常的末影人施加特殊效果的实体。
 */
@Environment(EnvType.CLIENT)
class ReplacedEnderManEntity :
    GeoReplacedEntity {
    val idle: RawAnimation = RawAnimation.begin().then("idle", Animation.LoopType.LOOP)
    val work: RawAnimation = RawAnimation.begin().then("work", Animation.LoopType.LOOP)
    /**
     * predicate reads this on every evaluation. Nothing in this class sets it, so the animation
     * stays on idle until other code writes true.
     */
    var isWork = false

    @Unique
    private val cache = GeckoLibUtil.createInstanceCache(this)
    override fun registerControllers(controllers: AnimatableManager.ControllerRegistrar) {
        // A transition length of 0 means switching between idle and work snaps over with no
        // blending.
        controllers.add(
            AnimationController(
                this, "controller", 0, this::predicate
            )
        )
    }

    override fun getAnimatableInstanceCache(): AnimatableInstanceCache {
        return cache
    }

    override fun getReplacingEntityType(): class_1299<*> {
        return class_1299.field_6091
    }

    private fun predicate(animationState: AnimationState<ReplacedEnderManEntity>): PlayState {
        animationState.controller.setAnimation(if (isWork) work else idle)
        return PlayState.CONTINUE
    }
}
