// Minecraft stand-in (ServerPlayerEntity).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3222 extends class_1657 {
    /**
     * Extra set; Minecraft tracks viewers on the boss bar instead.
     */
    public final Set<class_3213> bossBars = new HashSet<>();
}
