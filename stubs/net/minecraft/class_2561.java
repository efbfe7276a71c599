// Minecraft stand-in (Text).
package net.minecraft;

public interface class_2561 {
    String method_10851();

    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }
}
