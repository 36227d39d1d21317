// Stand-in for the Bukkit API: a player placed a block against another one.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's class, this stub holds no item in hand, replaced block state or build flag.
 */
public class BlockPlaceEvent extends Event {
    private final Block placed;
    private final Block against;
    private final Player player;
    private boolean cancelled;

    public BlockPlaceEvent(Block placed, Block against, Player player) {
        this.placed = placed;
        this.against = against;
        this.player = player;
    }

    public Block getBlock() {
        return placed;
    }

    public Block getBlockAgainst() {
        return against;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
