// Stand-in for the server's own wire packet (the host is not served by any reachable registry):
// a packet type name and its fields by name, as the host received or sent them.
package net.minecraft.server;

import java.util.Map;

public class ServerPacket {
    private final String type;
    private final Map<String, Object> fields;

    public ServerPacket(String type, Map<String, Object> fields) {
        this.type = type;
        this.fields = fields;
    }

    public String getType() {
        return type;
    }

    public Object getField(String name) {
        return fields.get(name);
    }
}
