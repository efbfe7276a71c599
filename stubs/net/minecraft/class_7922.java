// Minecraft stand-in (DefaultedRegistry).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7922<T> implements class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    public void add(class_2960 id, T entry) {
        entries.put(id, entry);
    }

    public T get(class_2960 id) {
        // Null, not Minecraft's default entry.
        return entries.get(id);
    }
}
