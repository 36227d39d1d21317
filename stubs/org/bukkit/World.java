// Stand-in for the Bukkit API: a world that holds its entities, its blocks by position and its game rules.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
    private final String name;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<String, Material> blocks = new HashMap<>();
    private final Map<GameRule<?>, Object> gameRules = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    /** The type at a position; every position that was never set holds air. */
    public Material getTypeAt(int x, int y, int z) {
        return blocks.getOrDefault(x + "," + y + "," + z, Material.AIR);
    }

    public void setTypeAt(int x, int y, int z, Material type) {
        blocks.put(x + "," + y + "," + z, type);
    }

    @SuppressWarnings("unchecked")
    public <T> T getGameRuleValue(GameRule<T> rule) {
        return (T) gameRules.getOrDefault(rule, Boolean.FALSE);
    }

    public <T> void setGameRule(GameRule<T> rule, T value) {
        gameRules.put(rule, value);
    }
}
