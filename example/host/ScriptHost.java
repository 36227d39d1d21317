/*
 * Runs the plug-in named in plugin.yml against scripted players. The constructor resets the shared
 * Bukkit and PacketEvents state, reads plugin.yml as a Properties file, creates the main class by
 * reflection, sends its logger's messages to the given consumer and enables it. Each run call then
 * turns one script line into join or quit events, incoming or outgoing packets, placements, or
 * changes to a player, world or server fact. Worlds and players live in maps keyed by name, and a
 * player must join before any later line names it.
 */
package host;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import io.github.repooper.packetevents.PacketEvents;

import net.minecraft.server.ServerPacket;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.GameRule;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

/**
 * The host's part of the example, a stand-in server: it loads the plug-in named in plugin.yml, enables
 * it, and plays a script of player events and packets one line at a time (the format is in README.md).
 * The plug-in's log lines, its alerts, go to the given output.
 */
public class ScriptHost {
    private static final String DEFAULT_WORLD = "world";

    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private int nextEntityId = 1;

    public ScriptHost(Consumer<String> output) throws ReflectiveOperationException, IOException {
        // The reset comes first so plug-ins and listeners left by an earlier host in the same JVM
        // miss this script; the server then reports 1.8.8 and 20 TPS until a server line changes
        // them.
        Bukkit.getPluginManager().clearPlugins();
        PacketEvents.unregisterAllListeners();
        Bukkit.setBukkitVersion("1.8.8-R0.1-SNAPSHOT");
        Bukkit.setTPS(20.0);
        final Properties description = new Properties();
        try (InputStream in = ScriptHost.class.getResourceAsStream("/plugin.yml")) {
            // Properties accepts a colon as separator, so a line such as main: a.b.Main yields the
            // class name; a missing resource makes load throw NullPointerException.
            description.load(in);
        }
        final JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main"))
                .getDeclaredConstructor().newInstance();
        final String prefix = "[" + description.getProperty("name") + "] ";
        final Logger logger = plugin.getLogger();
        // Without this, records would also go to the parent loggers' handlers, outside the given
        // output.
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                // Only the raw message is passed on: the level is dropped and placeholders such as
                // {0} are not filled from the record's parameters.
                output.accept(prefix + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        // The handler is attached first, so messages logged during onEnable already reach the
        // output.
        plugin.onEnable();
    }

    public void run(String line) throws InterruptedException {
        if (line.isBlank() || line.trim().startsWith("#")) {
            return;
        }
        // A line with too few words fails with ArrayIndexOutOfBoundsException, which main reports
        // with its line number.
        final String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join" -> join(words[1]);
            case "quit" -> quit(player(words[1]));
            case "in", "out" -> packet(player(words[1]), words, words[0].equals("in"));
            case "place" -> place(player(words[1]), words);
            case "block" -> world(DEFAULT_WORLD).setTypeAt(integer(words[1]), integer(words[2]), integer(words[3]),
                    Material.valueOf(words[4]));
            case "wait" -> Thread.sleep(Long.parseLong(words[1]));
            case "repeat" -> {
                // The limit of 3 keeps the whole body, spaces included, and each ;-separated part
                // runs as its own line: repeat 2 in bob flying; wait 50 runs flying, wait, flying,
                // wait. Every ; splits the outer body, so a nested repeat holds one command.
                final String body = line.trim().split("\\s+", 3)[2];
                for (int i = 0; i < integer(words[1]); i++) {
                    for (final String part : body.split(";")) {
                        run(part);
                    }
                }
            }
            case "set" -> set(player(words[1]), words[2], words);
            case "server" -> {
                if (words[1].equals("version")) {
                    Bukkit.setBukkitVersion(words[2] + "-R0.1-SNAPSHOT");
                } else if (words[1].equals("tps")) {
                    Bukkit.setTPS(Double.parseDouble(words[2]));
                } else {
                    throw new IllegalArgumentException("unknown server fact: " + words[1]);
                }
            }
            case "gamerule" -> {
                // Only the immediate respawn rule is accepted; Boolean.parseBoolean makes any
                // value but true, in any case, false.
                if (!words[2].equals(GameRule.DO_IMMEDIATE_RESPAWN.getName())) {
                    throw new IllegalArgumentException("unknown game rule: " + words[2]);
                }
                world(words[1]).setGameRule(GameRule.DO_IMMEDIATE_RESPAWN, Boolean.parseBoolean(words[3]));
            }
            default -> throw new IllegalArgumentException("unknown command: " + words[0]);
        }
    }

    private void join(String name) {
        final World world = world(DEFAULT_WORLD);
        // Every player spawns at 0, 64, 0 in the default world and enters its entity list before
        // the join event, so the plug-in can already find it there by entity id.
        final Player player = new Player(name, nextEntityId++, new Location(world, 0, 64, 0));
        world.getEntities().add(player);
        players.put(name, player);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
    }

    private void quit(Player player) {
        // The quit event fires while the player is still in its world and in the map; removal
        // comes after.
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
        player.getWorld().getEntities().remove(player);
        players.remove(player.getName());
    }

    // in|out <player> <type> [field=value ...]; an incoming position moves the player, as the server does
    private void packet(Player player, String[] words, boolean incoming) {
        // Each field from the fourth word on splits at its first =: in bob position x=1.5 y=64 z=0
        // gives x a Double and y, z Integers; a field without = fails.
        final Map<String, Object> fields = new HashMap<>();
        for (int i = 3; i < words.length; i++) {
            final String[] field = words[i].split("=", 2);
            fields.put(field[0], value(field[1]));
        }
        final ServerPacket packet = new ServerPacket(words[2], fields);
        if (!incoming) {
            PacketEvents.send(player, packet);
            return;
        }
        // The listeners get the packet before the teleport below, so during handling the player
        // still stands at the previous spot.
        PacketEvents.receive(player, packet);
        if (fields.containsKey("x") && fields.containsKey("y") && fields.containsKey("z")) {
            // All three coordinates are needed, and each must be numeric or number() fails its
            // cast.
            player.teleport(new Location(player.getWorld(), number(fields, "x"), number(fields, "y"), number(fields, "z")));
        }
    }

    // place <player> <x> <y> <z> <material> <against x> <against y> <against z> [cancelled]
    private void place(Player player, String[] words) {
        final int x = integer(words[2]);
        final int y = integer(words[3]);
        final int z = integer(words[4]);
        // The packet reaches the listeners before the block changes and before the event, so
        // packet handlers see the old block.
        PacketEvents.receive(player, new ServerPacket("block_place", Map.of("x", x, "y", y, "z", z)));
        final World world = player.getWorld();
        final Block placed = world.getBlockAt(x, y, z);
        final Material before = placed.getType();
        placed.setType(Material.valueOf(words[5]));
        final BlockPlaceEvent event = new BlockPlaceEvent(placed,
                world.getBlockAt(integer(words[6]), integer(words[7]), integer(words[8])), player);
        event.setCancelled(words.length > 9 && words[9].equals("cancelled"));
        Bukkit.getPluginManager().callEvent(event);
        // The flag is read after callEvent, so a listener that cancels or uncancels decides
        // whether the old type is restored.
        if (event.isCancelled()) {
            placed.setType(before);
        }
    }

    private void set(Player player, String fact, String[] words) {
        final String value = words[3];
        switch (fact) {
            case "gamemode" -> player.setGameMode(GameMode.valueOf(value.toUpperCase()));
            case "vehicle" -> player.setInsideVehicle(Boolean.parseBoolean(value));
            case "health" -> player.setHealth(Double.parseDouble(value));
            case "swimming" -> player.setSwimming(Boolean.parseBoolean(value));
            case "haste" -> {
                if (Boolean.parseBoolean(value)) {
                    player.addPotionEffect(PotionEffectType.FAST_DIGGING);
                } else {
                    player.removePotionEffect(PotionEffectType.FAST_DIGGING);
                }
            }
            case "item" -> {
                final ItemStack item = new ItemStack(Material.valueOf(value));
                if (words.length > 4) {
                    item.addEnchantment(Enchantment.DIG_SPEED, integer(words[4]));
                }
                player.setItemInHand(item);
            }
            case "world" -> {
                final Location at = player.getLocation();
                // The player moves between the two worlds' entity lists and keeps its coordinates;
                // a new world name creates the world.
                player.getWorld().getEntities().remove(player);
                world(value).getEntities().add(player);
                player.teleport(new Location(world(value), at.getX(), at.getY(), at.getZ()));
            }
            case "client" -> PacketEvents.setClientVersion(player, integer(value));
            default -> throw new IllegalArgumentException("unknown player fact: " + fact);
        }
    }

    private World world(String name) {
        return worlds.computeIfAbsent(name, World::new);
    }

    public Player player(String name) {
        final Player player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("no such player: " + name);
        }
        return player;
    }

    private static int integer(String word) {
        return Integer.parseInt(word);
    }

    private static double number(Map<String, Object> fields, String name) {
        return ((Number) fields.get(name)).doubleValue();
    }

    // a field's value: a whole number, a decimal number, or a name (an enum constant)
    private static Object value(String word) {
        if (word.matches("-?\\d+")) {
            return Integer.valueOf(word);
        }
        if (word.matches("-?\\d*\\.\\d+")) {
            return Double.valueOf(word);
        }
        return word;
    }

    /** Plays the script file given as the only argument, or standard input without one. */
    public static void main(String[] args) throws Exception {
        final List<String> lines = args.length > 0 ? Files.readAllLines(Path.of(args[0]))
                : new String(System.in.readAllBytes()).lines().toList();
        final ScriptHost host = new ScriptHost(System.out::println);
        for (int i = 0; i < lines.size(); i++) {
            try {
                host.run(lines.get(i));
            } catch (RuntimeException e) {
                // A RuntimeException stops the script at the first failing line, counted from 1,
                // with exit status 1; a checked exception such as InterruptedException leaves main
                // as it is.
                System.err.println("line " + (i + 1) + ": " + e);
                System.exit(1);
            }
        }
    }
}
