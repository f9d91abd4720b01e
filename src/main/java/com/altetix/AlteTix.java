/*
 * Replants certain blocks after a player breaks them on the server and briefly shields the new
 * planting from being broken again. The AFTER handler asks getReplantData for a seed item and a
 * replacement state, takes one of that item from the player's inventory unless method_7337 is
 * true, places the state, and records a deadline in protectedCrops. The BEFORE handler reads that
 * map to cancel breaks until the deadline. cleanupExpired prunes the same shared map after each
 * replant.
 */
package com.altetix;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class AlteTix implements ModInitializer {

    /**
     * Worked example: a replant at t=1000 ms stores 1600, so a break at 1599 is refused and one at
     * 1600 goes through.
     */
    private static final long PROTECTION_MS = 600L;
    // Packed block position -> time (ms) until which the freshly replanted crop cannot be broken
    private static final Map<Long, Long> protectedCrops = new HashMap<>();

    @Override
    public void onInitialize() {

        // Returning false cancels the break, and a position with no entry is never blocked.
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {

            Long protectionEnd = protectedCrops.get(pos.method_10063());
            if (protectionEnd == null) return true;

            if (System.currentTimeMillis() < protectionEnd) return false;

            // Once the deadline has passed, the entry is dropped here so later breaks at this spot
            // skip the time check.
            protectedCrops.remove(pos.method_10063());
            return true;
        });

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // Both guards must pass, and the second also binds serverWorld, which is needed for
            // placing the block.
            if (world.method_8608()) return;

            if (!(world instanceof class_3218 serverWorld)) return;

            ReplantData replantData = getReplantData(state);
            if (replantData == null) return;

            // In creative mode the crop is replanted at no cost; otherwise one matching seed is consumed.
            if (!player.method_7337()) {
                int slot = findItem(player, replantData.seedItem());
                // With no matching item, nothing is placed and no protection is recorded.
                if (slot == -1) return;

                class_1799 stack = player.method_31548().method_5438(slot);
                stack.method_7934(1);
            }

            serverWorld.method_8501(pos, replantData.replantState());
            protectedCrops.put(pos.method_10063(), System.currentTimeMillis() + PROTECTION_MS);

            // This scans the whole map on every replant, which removes entries for spots that are
            // never broken again.
            cleanupExpired();
        });
    }

    private static void cleanupExpired() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<Long, Long>> iterator = protectedCrops.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Long, Long> entry = iterator.next();
            // This uses the same boundary as the BEFORE handler, where a deadline equal to now
            // counts as expired.
            if (now >= entry.getValue()) {
                iterator.remove();
            }
        }
    }

    private record ReplantData(class_1792 seedItem, class_2680 replantState) {
    }

    /**
     * Slots are scanned from 0 upward, and the first non-empty stack whose item is exactly the
     * given item wins; -1 means none.
     */
    private int findItem(class_1657 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && stack.method_7909() == item) {
                return i;
            }
        }
        return -1;
    }

    private ReplantData getReplantData(class_2680 state) {
        class_2248 block = state.method_26204();

        // Only four fixed blocks map to an item, so any other class_2302 block falls through to
        // null.
        if (!(block instanceof class_2302 cropBlock)) return null;
        // Only a ripe crop is replanted; any other state is broken normally.
        if (!cropBlock.method_9825(state)) return null;

        if (block == class_2246.field_10293) {
            return new ReplantData(class_1802.field_8317,
                    class_2246.field_10293.method_9564());
        }

        if (block == class_2246.field_10609) {
            return new ReplantData(class_1802.field_8179,
                    class_2246.field_10609.method_9564());
        }

        if (block == class_2246.field_10247) {
            return new ReplantData(class_1802.field_8567,
                    class_2246.field_10247.method_9564());
        }

        if (block == class_2246.field_10341) {
            return new ReplantData(class_1802.field_8309,
                    class_2246.field_10341.method_9564());
        }

        return null;
    }
}
