// Minecraft stand-in (PlayerEntity).
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public final List<String> messages = new ArrayList<>();
    public class_1703 field_7512 = new class_1703();

    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        // Overlay ignored; Minecraft shows such text on the action bar.
        messages.add(message.method_10851());
    }
}
