/*
 * Extends class_1560 through Mixin so that a drill item can be installed on the mob. Seven tracked
 * values hold the drill state; they are registered in initDataTracker and copied to and from NBT
 * under fixed keys. Player interaction installs or removes the drill. While HAS_DRILL is true, the
 * tick override counts ticks on the value from method_7027, breaks it into loot after
 * getDestroyBlockTick() ticks and plays drill sounds, optionally moving to DROP_POS first and back
 * to FROM_POS afterward. The same flag cancels teleportRandomly and refuses two damage types,
 * death drops whatever DRILL_ITEM holds, and initGoals is rerouted so that goals at priorities 10
 * and 11 become MyPlaceBlockGoal and MyPickUpBlockGoal.
 */
package com.cyrevo.sem.mixin;

import com.cyrevo.sem.ai.goal.MyPickUpBlockGoal;
import com.cyrevo.sem.ai.goal.MyPlaceBlockGoal;
import com.cyrevo.sem.item.DrillItem;
import com.cyrevo.sem.item.ModItems;
import com.cyrevo.sem.sounds.ModSounds;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8111;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1560.class)
public abstract class EnderManEntityMixin extends class_1588 {
    /**
     * HAS_DRILL gates every drill behaviour below, and hand removal clears it together with
     * DRILL_ITEM.
     */
    @Unique
    private static final class_2940<Boolean> HAS_DRILL = class_2945.method_12791(EnderManEntityMixin.class, class_2943.field_13323);
    @Unique
    private static final class_2940<Integer> NEXT_DRILL_SOUND = class_2945.method_12791(EnderManEntityMixin.class , class_2943.field_13327); // next sound event tick with drill running
    @Unique
    private static final class_2940<Integer> DESTROY_BLOCK_TICK = class_2945.method_12791(EnderManEntityMixin.class , class_2943.field_13327); // when value reaches getDestroyBlockTick(), destroy the carried block
    @Unique
    private static final class_2940<class_1799> DRILL_ITEM = class_2945.method_12791(EnderManEntityMixin.class , class_2943.field_13322);
    /**
     * DROP_POS is the target the tick moves to before breaking a block; in this class only
     * readCustomDataFromNbt writes a non-default value.
     */
    @Unique
    private static final class_2940<class_2338> DROP_POS = class_2945.method_12791(EnderManEntityMixin.class , class_2943.field_13324);
    /**
     * FROM_POS is written just before the move to DROP_POS and cleared after the return move, so a
     * non-default value means a return is pending.
     */
    @Unique
    private static final class_2940<class_2338> FROM_POS = class_2945.method_12791(EnderManEntityMixin.class , class_2943.field_13324);
    /**
     * WORKING_POS records where the mob stood when a drill was installed, and it is saved and
     * loaded with the rest.
     */
    @Unique
    private static final class_2940<class_2338> WORKING_POS = class_2945.method_12791(EnderManEntityMixin.class , class_2943.field_13324);
    @Unique
    private static final int MAX_DRILL_SOUND_DELAY = 5; // sound every 5 ticks
    /**
     * Base break interval in ticks, which getDestroyBlockTick scales by enchantment level; for
     * example, level 3 gives 20 * 13 / 20 = 13 ticks.
     */
    @Unique
    private static final int BASIC_DRILL_DESTROY_BLOCK_TICKS = 20;
    /**
     * Base for getWaitTime, scaled by the same level table.
     */
    @Unique
    private static final int BASIC_WAIT_TICKS = 20;

    /**
     * Shadowed tracked Optional of class_2680 from the target class; the tick sets it to
     * Optional.empty() once the block has been broken.
     */
    @Shadow @Final private static class_2940<Optional<class_2680>> field_7257;

    protected EnderManEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Every GoalSelector add call inside initGoals passes through here. Priorities 10 and 11
     * receive the custom goals and the goal object passed in is dropped, while all other
     * priorities are added unchanged. The swap therefore depends on those exact priority numbers
     * being used in initGoals.
     */
    @Redirect(method = "initGoals", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/ai/goal/GoalSelector;add(ILnet/minecraft/entity/ai/goal/Goal;)V"))
    private void goalAdd(class_1355 instance, int priority, class_1352 goal){
        if(priority == 10){
            instance.method_6277(priority, new MyPlaceBlockGoal((class_1560) (Object) this));
        }else if(priority == 11){
            instance.method_6277(priority, new MyPickUpBlockGoal((class_1560) (Object) this));
        }else{
            instance.method_6277(priority, goal);
        }
    }

    @Shadow @Nullable public abstract class_2680 method_7027();
    @Shadow protected abstract boolean method_7024(double x, double y, double z);

    // Register data
    @Inject(method = "initDataTracker", at = @At("RETURN"))
    private void initDataTracker(CallbackInfo ci){
        // The default position doubles as "unset". The tick logic skips DROP_POS and FROM_POS
        // while they equal it, so a real target at exactly that position is never used.
        this.field_6011.method_12784(HAS_DRILL, false);
        this.field_6011.method_12784(NEXT_DRILL_SOUND, 0);
        this.field_6011.method_12784(DESTROY_BLOCK_TICK, 0);
        this.field_6011.method_12784(DRILL_ITEM, class_1799.field_8037);
        this.field_6011.method_12784(DROP_POS, class_2338.field_10980);
        this.field_6011.method_12784(FROM_POS, class_2338.field_10980);
        this.field_6011.method_12784(WORKING_POS, class_2338.field_10980);
    }

    // On read NBT
    @Inject(method = "readCustomDataFromNbt", at = @At("RETURN"))
    public void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // These reads run after the target's own NBT read, and the keys must match
        // writeCustomDataToNbt exactly, including "canDestroyBlock" for the break counter and
        // "formPos" for FROM_POS.
        this.field_6011.method_12778(HAS_DRILL, nbt.method_10577("hasDrill"));
        this.field_6011.method_12778(NEXT_DRILL_SOUND, nbt.method_10550("nextDrillSound"));
        this.field_6011.method_12778(DESTROY_BLOCK_TICK, nbt.method_10550("canDestroyBlock"));
        this.field_6011.method_12778(DRILL_ITEM, class_1799.method_7915(nbt.method_10562("drillItem")));
        // Positions are stored as a packed long from method_10063 on write and unpacked here with
        // method_10092.
        this.field_6011.method_12778(DROP_POS, class_2338.method_10092(nbt.method_10537("dropPos")));
        this.field_6011.method_12778(FROM_POS, class_2338.method_10092(nbt.method_10537("formPos")));
        this.field_6011.method_12778(WORKING_POS, class_2338.method_10092(nbt.method_10537("workingPos")));
    }

    // On write NBT
    @Inject(method = "writeCustomDataToNbt", at = @At("RETURN"))
    public void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10556("hasDrill", this.field_6011.method_12789(HAS_DRILL));
        nbt.method_10569("nextDrillSound", this.field_6011.method_12789(NEXT_DRILL_SOUND));
        nbt.method_10569("canDestroyBlock", this.field_6011.method_12789(DESTROY_BLOCK_TICK));
        // The stack is serialized into a fresh compound and restored with class_1799.method_7915
        // on read.
        nbt.method_10566("drillItem", this.field_6011.method_12789(DRILL_ITEM).method_7953(new class_2487()));
        nbt.method_10544("dropPos", this.field_6011.method_12789(DROP_POS).method_10063());
        nbt.method_10544("formPos", this.field_6011.method_12789(FROM_POS).method_10063());
        nbt.method_10544("workingPos", this.field_6011.method_12789(WORKING_POS).method_10063());
    }

    /**
     * The first branch needs HAS_DRILL and an empty method_6047() stack; it moves DRILL_ITEM into
     * the given hand and clears both values. The second branch needs no drill and a method_6047()
     * stack matching the mod's drill item. Anything else returns the super result.
     */
    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        if(this.field_6011.method_12789(HAS_DRILL) && player.method_6047().method_7960()){
            player.method_6122(hand, this.field_6011.method_12789(DRILL_ITEM));
            this.field_6011.method_12778(DRILL_ITEM, class_1799.field_8037);
            this.field_6011.method_12778(HAS_DRILL, false);
            this.method_37908().method_43129(player, this, class_3417.field_14824, class_3419.field_15248, 0.5F, 1.5F);
            return class_1269.field_5812;
        }else if(!this.field_6011.method_12789(HAS_DRILL) && player.method_6047().method_31574(ModItems.INSTANCE.getDrillItem())) {
            // The cast relies on method_31574 having matched the drill item. setDrillOnEnderman
            // receives the stack before method_7934(1) takes one from it, so it sees the original
            // count.
            DrillItem item = (DrillItem) player.method_6047().method_7909();
            item.setDrillOnEnderman(this, player.method_6047(), player);
            player.method_6047().method_7934(1);
            this.field_6011.method_12778(WORKING_POS, this.method_24515());
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    /**
     * Injecting at HEAD with a cancellable callback and setting true skips the original
     * teleportRandomly body whenever HAS_DRILL is set, while still reporting success.
     */
    @Inject(method = "teleportRandomly", at = @At("HEAD"), cancellable = true)
    private void teleportRandomly(CallbackInfoReturnable<Boolean> cir){
        if(this.field_6011.method_12789(HAS_DRILL)){
            this.method_5980(null);
            cir.setReturnValue(true);
        }
    }

    /**
     * While a drill is installed, damage whose source matches either of the two class_8111 keys is
     * refused with false; all other damage, and any damage without a drill, goes to super.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if(this.field_6011.method_12789(HAS_DRILL) && (source.method_49708(class_8111.field_42341) || source.method_49708(class_8111.field_42345))){
            return false;
        }else{
            return super.method_5643(source, amount);
        }
    }

    // drop drill if enderman die
    @Override
    public void method_6078(class_1282 damageSource) {
        // DRILL_ITEM is checked here rather than HAS_DRILL; hand removal empties it, so a drill
        // already taken back is not dropped a second time. The stack is spawned before super runs.
        class_1799 item = this.field_6011.method_12789(DRILL_ITEM);
        if(!item.method_7960()){
            this.method_5775(item);
        }
        super.method_6078(damageSource);
    }

    /**
     * Calls method_5980(null) before super whenever a drill is installed, then does the drilling
     * work only when the world's field_9236 is false. Each drilling tick advances
     * NEXT_DRILL_SOUND. DESTROY_BLOCK_TICK advances only while method_7027 gives a non-null value
     * that is not method_26215.
     */
    @Override
    public void method_5773() {
        if(this.field_6011.method_12789(HAS_DRILL)){
            this.method_5980(null);
        }
        super.method_5773();
        if(this.method_37908().field_9236){
            return;
        }
        if(this.field_6011.method_12789(HAS_DRILL)){
            class_2680 block = this.method_7027();
            if(block != null && !block.method_26215()){
                // Moves to DROP_POS only when it is set, more than 2.0 blocks from this block's
                // center, and method_5987 is false. FROM_POS records the start so the mob can
                // return later.
                if(!this.field_6011.method_12789(DROP_POS).equals(class_2338.field_10980) && !this.field_6011.method_12789(DROP_POS).method_19769(this.method_24515().method_46558(), 2.0) && !this.method_5987()){
                    this.field_6011.method_12778(FROM_POS, this.method_24515());
                    class_243 pos = this.field_6011.method_12789(DROP_POS).method_46558();
                    this.method_7024(pos.method_10216(), pos.method_10214(), pos.method_10215());
                }
                // With an unenchanted drill getDestroyBlockTick() is 20, so the counter runs from
                // 1 to 20: tick 1 plays the start sound, and tick 20 breaks the block and resets
                // the counter to 0. An empty DRILL_ITEM yields Integer.MAX_VALUE, so no break is
                // reached.
                int currentDestroyBlockTick = this.field_6011.method_12789(DESTROY_BLOCK_TICK); // destroy block tick
                currentDestroyBlockTick++;
                if(currentDestroyBlockTick == 1){
                    // Pitch is 0.1 + 255 / level; for example, level 5 gives 51.1.
                    this.method_37908().method_43129(null, this, ModSounds.INSTANCE.getDRILL_WORK(), class_3419.field_15245, 0.7f, 0.1f + 255f / getDrillLevel());
                }
                if(currentDestroyBlockTick >= getDestroyBlockTick()){
                    currentDestroyBlockTick = 0;
                    // The loot parameters are the centre of the mob's block position, this entity,
                    // the local block value and DRILL_ITEM. Drops come from the local block, so
                    // clearing field_7257 afterward does not change them.
                    class_8567.class_8568 builder = new class_8567.class_8568((class_3218) this.method_37908())
                            .method_51874(class_181.field_24424, this.method_24515().method_46558())
                            .method_51874(class_181.field_1226, this)
                            .method_51874(class_181.field_1224, block)
                            .method_51874(class_181.field_1229, this.field_6011.method_12789(DRILL_ITEM));
                    List<class_1799> drops = block.method_26189(builder);
                    for (class_1799 drop : drops) {
                        this.method_5775(drop);
                    }
                    // The break sound is taken from the block's own method_26231() result, not
                    // from the mod's sounds.
                    class_3414 sound = block.method_26231().method_10595();
                    this.method_37908().method_43129(null, this, sound, class_3419.field_15245, 1.0f, 1.0f);
                    this.field_6011.method_12778(field_7257, Optional.empty());
                    // destroy sound, block is destroyed
                    this.method_37908().method_43129(null, this, ModSounds.INSTANCE.getDRILL_WORK(), class_3419.field_15245, 0.7f, 0.1f + 255f / getDrillLevel());
                    // teleport back to the position it came from
                    if(!this.field_6011.method_12789(DROP_POS).equals(class_2338.field_10980) && !this.field_6011.method_12789(FROM_POS).equals(class_2338.field_10980) && !this.method_5987()){
                        // FROM_POS is reset after the return, so the mob teleports back only once
                        // per trip.
                        class_243 pos = this.field_6011.method_12789(FROM_POS).method_46558();
                        this.method_7024(pos.method_10216(), pos.method_10214(), pos.method_10215());
                        this.field_6011.method_12778(FROM_POS, class_2338.field_10980);
                    }
                }
                // The counter is written back on every tick with a block present, including the 0
                // after a break, so progress persists through the "canDestroyBlock" NBT key.
                this.field_6011.method_12778(DESTROY_BLOCK_TICK, currentDestroyBlockTick);
            }
            // This counter advances on every drilling tick, even with nothing held. With
            // MAX_DRILL_SOUND_DELAY at 5, it resets on every fifth tick and plays a sound only
            // then, and only if method_7027 still has a non-empty value.
            int currentSoundEventTick = this.field_6011.method_12789(NEXT_DRILL_SOUND);
            currentSoundEventTick++;
            if(currentSoundEventTick >= MAX_DRILL_SOUND_DELAY){
                currentSoundEventTick = 0;
                if(this.method_7027() != null && !this.method_7027().method_26215()){
                    this.method_37908().method_43129(null, this, ModSounds.INSTANCE.getDRILL_WORK(), class_3419.field_15245, 0.7f, 0.1f + 255f / getDrillLevel());
                }
            }
            this.field_6011.method_12778(NEXT_DRILL_SOUND, currentSoundEventTick);
        }
    }

    /**
     * Returns the level of enchantment field_9131 on DRILL_ITEM, read through method_8225, which
     * feeds the pitch formula in the tick.
     */
    @Unique
    private int getDrillLevel(){
        class_1799 drill = this.field_6011.method_12789(DRILL_ITEM);
        return class_1890.method_8225(class_1893.field_9131, drill);
    }

    /**
     * Maps the field_9131 level to a break interval. Level 0 keeps 20, and levels 1 to 5 give 17,
     * 15, 13, 11 and 9 ticks. Higher levels use the truncated value of 20 * 0.45 * (255 - level) /
     * 255; for example, level 10 gives 8.64, which becomes 8 ticks.
     */
    @Unique
    private int getDestroyBlockTick(){
        class_1799 drill = this.field_6011.method_12789(DRILL_ITEM);
        // Returning Integer.MAX_VALUE when there is no drill stack keeps the tick counter from
        // reaching the break point.
        if(drill.method_7960()){
            return Integer.MAX_VALUE;
        }
        int level = class_1890.method_8225(class_1893.field_9131, drill);
        if(level == 1){
            return BASIC_DRILL_DESTROY_BLOCK_TICKS * 17 / 20;
        }else if(level == 2){
            return BASIC_DRILL_DESTROY_BLOCK_TICKS * 15 / 20;
        }else if(level == 3){
            return BASIC_DRILL_DESTROY_BLOCK_TICKS * 13 / 20;
        }else if(level == 4){
            return BASIC_DRILL_DESTROY_BLOCK_TICKS * 11 / 20;
        }else if(level == 5){
            return BASIC_DRILL_DESTROY_BLOCK_TICKS * 9 / 20;
        }else if(level != 0){
            int maxLevel = 255;
            double currentSpeed = 0.45;
            double percent = (double) (maxLevel - level) / maxLevel;
            return (int) (BASIC_DRILL_DESTROY_BLOCK_TICKS * currentSpeed * percent);
        }
        return BASIC_DRILL_DESTROY_BLOCK_TICKS;
    }

    /**
     * Applies the same level table as getDestroyBlockTick to BASIC_WAIT_TICKS; since both bases
     * are 20, the two methods return equal values at every level.
     */
    @Unique
    private int getWaitTime(){
        class_1799 drill = this.field_6011.method_12789(DRILL_ITEM);
        if(drill.method_7960()){
            return Integer.MAX_VALUE;
        }
        int level = class_1890.method_8225(class_1893.field_9131, drill);
        if(level == 1){
            return BASIC_WAIT_TICKS * 17 / 20;
        }else if(level == 2){
            return BASIC_WAIT_TICKS * 15 / 20;
        }else if(level == 3){
            return BASIC_WAIT_TICKS * 13 / 20;
        }else if(level == 4){
            return BASIC_WAIT_TICKS * 11 / 20;
        }else if(level == 5){
            return BASIC_WAIT_TICKS * 9 / 20;
        }else if(level != 0){
            int maxLevel = 255;
            double currentSpeed = 0.45;
            double percent = (double) (maxLevel - level) / maxLevel;
            return (int) (BASIC_WAIT_TICKS * currentSpeed * percent);
        }
        return BASIC_WAIT_TICKS;
    }
}
