// Minecraft stand-in (AxeItem).
package net.minecraft;

public class class_1743 extends class_1792 {
    public class_1743(class_1832 material, float attackDamage, float attackSpeed, class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 entity) {
        // Checks method_7846 instead of Minecraft's client-side and hardness checks.
        if (method_7846()) {
            stack.method_7974(stack.damage + 1);
        }
        return true;
    }
}
