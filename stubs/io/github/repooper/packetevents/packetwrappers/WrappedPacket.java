// Stand-in for the packet library (not served by any reachable registry): reads the fields of the
// raw packet that the host delivered.
package io.github.repooper.packetevents.packetwrappers;

import net.minecraft.server.ServerPacket;

public class WrappedPacket {
    private final ServerPacket packet;

    public WrappedPacket(Object rawPacket) {
        this.packet = (ServerPacket) rawPacket;
    }

    public int readInt(String field) {
        return ((Number) packet.getField(field)).intValue();
    }

    public float readFloat(String field) {
        return ((Number) packet.getField(field)).floatValue();
    }

    public double readDouble(String field) {
        return ((Number) packet.getField(field)).doubleValue();
    }

    public <E extends Enum<E>> E readEnum(String field, Class<E> type) {
        return Enum.valueOf(type, String.valueOf(packet.getField(field)));
    }
}
