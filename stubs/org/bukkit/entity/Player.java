// Stand-in for the Bukkit API: a connected player and the facts about it that the server keeps.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity {
    private final String name;
    private final Set<PotionEffectType> effects = new HashSet<>();
    private double health = 20.0;
    private GameMode gameMode = GameMode.SURVIVAL;
    private ItemStack itemInHand = new ItemStack(Material.AIR);
    private boolean swimming;

    public Player(String name, int entityId, Location location) {
        super(entityId, location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public double getHealth() {
        return health;
    }

    /**
     * Keeps any value; Bukkit throws for health below zero or above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public boolean isDead() {
        return health <= 0.0;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack itemInHand) {
        this.itemInHand = itemInHand;
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.contains(type);
    }

    /**
     * Takes a bare type; Bukkit takes a PotionEffect with duration and amplifier.
     */
    public void addPotionEffect(PotionEffectType type) {
        effects.add(type);
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    public boolean isSwimming() {
        return swimming;
    }

    public void setSwimming(boolean swimming) {
        this.swimming = swimming;
    }
}
