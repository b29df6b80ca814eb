// Stand-in for Minecraft 1.20.1's SoundEvents (net.minecraft.sound.SoundEvents), plain: the sounds the code plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15145 = of("item.flintandsteel.use");
    public static final class_3414 field_26947 = of("block.cake.add_candle");
    public static final class_3414 field_26953 = of("block.candle.ambient");
    public static final class_3414 field_26955 = of("block.candle.extinguish");

    private static class_3414 of(String id) {
        return class_3414.method_47908(new class_2960(id));
    }
}
