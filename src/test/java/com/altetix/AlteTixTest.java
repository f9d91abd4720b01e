/*
 * Checks a crop-replanting mod through stub worlds: the mod's initializer runs once first, then
 * each case places a block state, breaks it through the world and compares what remains. Ripe
 * crops on a server world should return at age 0, costing one matching seed unless creative; other
 * cases should leave air, and a break right after a replant should be refused.
 */
package com.altetix;

import static net.minecraft.class_1802.*;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AlteTixTest {
    /**
     * Records compare by block and age, so assertEquals checks values, not identity.
     */
    static final class_2680 RIPE_WHEAT = new class_2680(field_10293, 7), AIR = field_10124.method_9564();
    static final class_1657 CREATIVE = new class_1657(true, new class_1661());

    @BeforeAll
    static void start() {
        new AlteTix().onInitialize();
    }

    static class_2680 harvest(class_1937 world, class_1657 player, int x, class_2680 state) {
        class_2338 pos = new class_2338(x, 64, 0);
        world.method_8501(pos, state);
        world.breakBlock(player, pos);
        return world.method_8320(pos);
    }

    @Test
    void replantsEachRipeCropForOneSeed() {
        class_2248[] crops = {field_10293, field_10609, field_10247, field_10341};
        class_1792[] seeds = {field_8317, field_8179, field_8567, field_8309};
        for (int i = 0; i < 4; i++) {
            class_1799 first = new class_1799(seeds[i], 2);
            // Slot 0 holds zero seeds, so it counts as empty and one seed should come from first.
            class_1657 player = new class_1657(false, new class_1661(new class_1799(seeds[i], 0),
                    first, new class_1799(seeds[i], 2)));
            // Crop 3 is ripe at age 3; the others need 7.
            assertEquals(crops[i].method_9564(), harvest(new class_3218(), player, i, new class_2680(crops[i], i == 3 ? 3 : 7)));
            assertEquals(1, first.count);
        }
    }

    @Test
    void protectsReplantFor600Ms() throws Exception {
        class_1937 world = new class_3218();
        harvest(world, CREATIVE, 9, RIPE_WHEAT);
        // Same spot right after replanting: the break is cancelled, leaving the ripe state just
        // placed.
        assertEquals(RIPE_WHEAT, harvest(world, CREATIVE, 9, RIPE_WHEAT));
        Thread.sleep(700);
        assertEquals(field_10293.method_9564(), harvest(world, CREATIVE, 9, RIPE_WHEAT));
    }

    @Test
    void replantsOnlyRipeCropsOnServerForSeed() {
        class_1799 carrots = new class_1799(field_8179, 1);
        class_1657 survival = new class_1657(false, new class_1661(carrots));
        class_1937 server = new class_3218();
        assertEquals(AIR, harvest(server, survival, 20, RIPE_WHEAT));
        assertEquals(AIR, harvest(server, survival, 21, new class_2680(field_10609, 6)));
        assertEquals(1, carrots.count);
        assertEquals(AIR, harvest(server, CREATIVE, 22, new class_2680(new class_2248(), 7)));
        assertEquals(AIR, harvest(new class_1937(), CREATIVE, 23, RIPE_WHEAT));
        assertEquals(field_10293.method_9564(), harvest(server, CREATIVE, 24, RIPE_WHEAT));
    }
}
