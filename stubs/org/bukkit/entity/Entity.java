// Stand-in for the Bukkit API: an entity in a world, with its id, position and vehicle state.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private final int entityId;
    private Location location;
    private boolean insideVehicle;

    public Entity(int entityId, Location location) {
        this.entityId = entityId;
        this.location = location;
    }

    public int getEntityId() {
        return entityId;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /** A copy, as the server API hands out. */
    public Location getLocation() {
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public boolean isInsideVehicle() {
        return insideVehicle;
    }

    public void setInsideVehicle(boolean insideVehicle) {
        this.insideVehicle = insideVehicle;
    }
}
