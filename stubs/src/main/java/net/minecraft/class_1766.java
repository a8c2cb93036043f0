// Minecraft stand-in: MiningToolItem.
package net.minecraft;

public class class_1766 extends class_1792 {
    public class_1766(float attackDamage, float attackSpeed, class_1834 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
        // Damage, speed, material and effective blocks are ignored; only the settings reach Item.
        super(settings);
    }
}
