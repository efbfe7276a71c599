// Minecraft stand-in (Item).
package net.minecraft;

import java.util.List;

public class class_1792 {
    public class_1792(class_1793 settings) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22428(user.method_5998(hand));
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 entity) {
        return false;
    }

    public boolean method_7846() {
        // Always true; Minecraft's depends on the item's max damage.
        return true;
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public static class class_1793 {
        /**
         * Settings store nothing here, unlike Minecraft.
         */
        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }

        public class_1793 method_24359() {
            return this;
        }
    }
}
