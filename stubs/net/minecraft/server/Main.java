// Stand-in for the game's server start: loads the mod, then a player breaks wheat.
package net.minecraft.server;

import com.altetix.AlteTix;
import net.minecraft.*;

public class Main {
    /**
     * Starts no server, unlike Minecraft's: args[0] sets seeds; each later arg is a wheat age or
     * wait.
     */
    public static void main(String[] args) throws Exception {
        new AlteTix().onInitialize();
        class_1937 world = new class_3218();
        class_1799 seeds = new class_1799(class_1802.field_8317, Integer.parseInt(args[0]));
        class_1657 player = new class_1657(false, new class_1661(seeds));
        class_2338 pos = new class_2338(0, 64, 0);
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("wait")) {
                Thread.sleep(700);
                continue;
            }
            world.method_8501(pos, new class_2680(class_2246.field_10293, Integer.parseInt(args[i])));
            String result = world.breakBlock(player, pos) ? "broken" : "cancelled";
            class_2680 now = world.method_8320(pos);
            String block = now.method_26204() instanceof class_2302 ? "wheat " + now.age() : "air";
            System.out.println(args[i] + ": " + result + ", now " + block + ", seeds " + seeds.count);
        }
    }
}
