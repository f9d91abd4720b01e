// Stand-in for Minecraft's world (client unless a class_3218); breaks blocks as the game does.
package net.minecraft;

import static net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents.*;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public boolean method_8608() {
        return !(this instanceof class_3218);
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public void method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
    }

    public boolean breakBlock(class_1657 player, class_2338 pos) {
        class_2680 state = method_8320(pos);
        // As in Fabric API, one false listener cancels the break, but no CANCELED event fires
        // here.
        if (!BEFORE.stream().allMatch(listener -> listener.beforeBlockBreak(this, player, pos, state, null))) return false;
        states.remove(pos);
        AFTER.forEach(listener -> listener.afterBlockBreak(this, player, pos, state, null));
        return true;
    }
}
