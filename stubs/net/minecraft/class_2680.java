// Minecraft stand-in (BlockState).
package net.minecraft;

public class class_2680 {
}
