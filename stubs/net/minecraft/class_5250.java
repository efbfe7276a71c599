// Minecraft stand-in (MutableText).
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;
    public class_124 formatting;

    class_5250(String text) {
        this.text = text;
    }

    public String method_10851() {
        return text;
    }

    public class_5250 method_27692(class_124 formatting) {
        // Replaces the last formatting; Minecraft's combine.
        this.formatting = formatting;
        return this;
    }
}
