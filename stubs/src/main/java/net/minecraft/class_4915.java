// Stand-in for Minecraft 1.20.1's ItemModelGenerator (net.minecraft.data.client.ItemModelGenerator), plain: the mod registers no item models through it.
package net.minecraft;

public class class_4915 {
}
