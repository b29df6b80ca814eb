// Stand-in for Minecraft 1.20.1's LivingEntity (net.minecraft.entity.LivingEntity), plain: two hands and fall damage.
package net.minecraft;

public class class_1309 extends class_1297 {
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    // the first three blocks of a fall are free
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        // Unlike the game: no fall sounds and no jump boost reduction.
        int amount = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        return amount > 0 && method_5643(source, amount);
    }
}
