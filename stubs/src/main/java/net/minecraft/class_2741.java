// Stand-in for Minecraft 1.20.1's Properties (net.minecraft.state.property.Properties), plain: the shared properties the blocks use.
package net.minecraft;

import static net.minecraft.class_2350.*;

public class class_2741 {
    public static final class_2746 field_12519 = class_2746.method_11825("up");
    public static final class_2746 field_12489 = class_2746.method_11825("north");
    public static final class_2746 field_12487 = class_2746.method_11825("east");
    public static final class_2746 field_12540 = class_2746.method_11825("south");
    public static final class_2746 field_12527 = class_2746.method_11825("west");
    public static final class_2746 field_12512 = class_2746.method_11825("snowy");
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2746 field_12537 = class_2746.method_11825("open");
    public static final class_2746 field_12484 = class_2746.method_11825("powered");
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2746 field_16561 = class_2746.method_11825("hanging");
    public static final class_2746 field_17393 = class_2746.method_11825("has_book");
    public static final class_2754<class_2350.class_2351> field_12496 = class_2754.method_11850("axis", class_2350.class_2351.class);
    public static final class_2753 field_12525 = class_2753.method_11845("facing", field_11043, field_11034, field_11035, field_11039, field_11036, field_11033);
    public static final class_2753 field_12481 = class_2753.method_11845("facing", field_11043, field_11034, field_11035, field_11039);
    public static final class_2753 field_28062 = class_2753.method_11845("vertical_direction", field_11036, field_11033);
    public static final class_2754<class_2738> field_12555 = class_2754.method_11850("face", class_2738.class);
    public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class);
    public static final class_2754<class_2760> field_12518 = class_2754.method_11850("half", class_2760.class);
    public static final class_2754<class_2750> field_12520 = class_2754.method_11850("hinge", class_2750.class);
    public static final class_2754<class_4778> field_22174 = class_2754.method_11850("east", class_4778.class);
    public static final class_2754<class_4778> field_22175 = class_2754.method_11850("north", class_4778.class);
    public static final class_2754<class_4778> field_22176 = class_2754.method_11850("south", class_4778.class);
    public static final class_2754<class_4778> field_22177 = class_2754.method_11850("west", class_4778.class);
    public static final class_2754<class_2771> field_12485 = class_2754.method_11850("type", class_2771.class);
    public static final class_2754<class_2778> field_12503 = class_2754.method_11850("shape", class_2778.class);
    public static final class_2754<class_5691> field_28063 = class_2754.method_11850("thickness", class_5691.class);
    public static final class_2758 field_12536 = class_2758.method_11867("layers", 1, 8);
    public static final class_2758 field_12510 = class_2758.method_11867("moisture", 0, 7);
    public static final class_2758 field_27220 = class_2758.method_11867("candles", 1, 4);
}
