package me.frep.vulcan.spigot;

import java.util.ArrayList;
import java.util.Vector;

/**
 * A node holds a 64-bit state that is always read through a per-bit shift table, and it can head a
 * singly linked chain through next. All nodes in the static list share ordering and lookup rules
 * that are set up by the static block. Equality, hashing and ordering all depend on the mutable
 * state, so a node's hash changes after advance.
 */
public class KeyNode implements LongKey {
    /**
     * The first bit of the window that findOrCreate reads as a list index. With 52 the window is
     * bits 52..63, which is 12 bits, so an index is always in 0..4095.
     */
    private static int rotation;
    /**
     * This is the raw value. Every read goes through fold with this node's own shifts, never
     * directly.
     */
    private long state;
    /**
     * This is held by reference and not copied. Every node built while the same static table array
     * was current shares it, so a write through getShifts reaches all of them.
     */
    private int[] shifts;
    /**
     * This is the tail link. It is filled only by link and walked recursively by advance and link,
     * so the stack depth grows with chain length.
     */
    private LongKey next;
    /**
     * findOrCreate starts a fresh copy of table each time the list size is a multiple of this.
     * With 128, copies start at sizes 1280, 1408 and so on, which limits how many nodes share one
     * array.
     */
    private static int cloneInterval;
    /**
     * Entry i has only bit i set, from 1L up to 1L << 63. fold indexes it with the shift position,
     * so a shifts array longer than 64 would run past its end.
     */
    private static long[] bitMasks;
    /**
     * This is the current shift table that new nodes capture and findOrCreate hashes with.
     * Replacing it affects only nodes built later. Existing nodes keep the array they captured.
     */
    static int[] table;
    /**
     * This is XORed into state on every advance. Changing it does not touch state until the next
     * advance.
     */
    private long key;
    private long[] masks;
    /**
     * Holds every preloaded node and every node appended by findOrCreate. Sorting reorders it in
     * place, so an index only has meaning against the current order. It is a plain ArrayList, and
     * no method in this class synchronizes on it.
     */
    private static ArrayList nodes;
    /**
     * This field is private, and this class only ever adds to it. Every owner passed to
     * createWithOwner therefore stays reachable for as long as the class is loaded.
     */
    private static Vector pinned;
    /**
     * This is the number of list entries that findOrCreate may return by index. It is updated only
     * in the static block and in rebuild, so nodes appended after that stay out of reach until the
     * next rebuild.
     */
    private static int nodeCount;

    /**
     * The class never locks on this object itself. It exists only for callers to share.
     */
    private static Object lock;
    /**
     * This caps merge sort recursion. It is explained at mergeSort.
     */
    private static int maxDepth;

    /**
     * Returns bits 8..55 of the folded state as it was before this call, then mixes the input into
     * this node and into every node further down the chain.
     */
    @Override
    public long advance(long l) {
        // This is read before the XOR below, so the result never reflects l. The window is 48 bits
        // wide, so r is in 0..2^48-1 and never negative.
        final long r = this.foldWindow(8, 55);
        // The XOR is its own inverse. Calling advance again with the same l and key restores the
        // previous state.
        this.state ^= l ^ this.key ;
        // Each downstream node gets the original l, not r, and mixes in its own key. The chain's
        // return values are discarded.
        if (this.next != null) {
            this.next.advance(l);
        }

        return r;
    }

    /**
     * Only stores the key. It takes effect on the next advance.
     */
    @Override
    public void setKey(final long l) {
        this.key = l;
    }

    /**
     * Appends other at the end of the chain. The walk stops as soon as it meets other, so linking
     * a node that already sits at or after this one changes nothing.
     */
    @Override
    public void link(final LongKey other) {
        // This also ends the walk when other is found further down the chain. A node that appears
        // earlier in the chain is not detected, so linking it would close a loop.
        if (this == other) {
            return;
        }
        if (this.next == null) {
           this. next = other;
        }
        else this.next.link(other);
    }

    @Override
    public int[] getShifts() {
        return this.shifts;
    }

    /**
     * Takes the low 8 folded bits, so only 256 distinct hash codes exist. This matches equals,
     * because nodes equal in bits 0..55 are also equal in bits 0..7.
     */
    @Override
    public int hashCode() {
        return (int)this.lowBits(8);
    }

    /**
     * Only another KeyNode can be equal, and only when the low 56 folded bits match. The top 8
     * bits, which drive ordering, are ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof KeyNode) {
            return this.lowBits(56) == ((KeyNode)o).lowBits(56);
        }
        return false;
    }

    /**
     * bits is a count, not an index. lowBits(8) reads bits 0..7 and lowBits(56) reads bits 0..55.
     */
    private long lowBits(final int bits) {
        return this.foldWindow(0, bits - 1);
    }

    /**
     * Folds with this node's own captured shifts. Nodes built under different table arrays can
     * fold the same state differently.
     */
    private long foldWindow(final int from, final int to) {
        return fold(this.state, from, to, this.shifts, this.masks);
    }

    // Moves every set bit of value by its entry in shifts, then returns bits from..to of the result.
    private static long fold(final long value, final int from, final int to, final int[] shifts, final long[] masks) {
        long result = 0L;
        // The loop length comes from shifts, so entry i moves bit i. A shorter array drops every
        // higher bit, and a longer one overruns bitMasks.
        final int length = shifts.length;
        for (int i = 0; i < length; i++) {
            // This reads the static bitMasks rather than the masks argument.
            long bit = value & bitMasks[i];
            final int shift = shifts[i];
            // Bits that are clear contribute nothing, so a zero value always folds to zero.
            if (bit != 0L) {
                // A positive entry moves the bit toward bit 0 without sign fill, and zero leaves
                // it in place.
                if (shift > 0) {
                    bit >>>= shift;
                }
                else if (shift < 0) {
                    // ~shift + 1 is -shift in two's complement, so an entry of -3 moves the bit up
                    // by 3. Java uses only the low 6 bits of a long shift distance, so entries are
                    // meaningful only within -63..63.
                    bit <<= ~shift + 1;
                }
                // Bits shifted past either end are lost. Two source bits that land on the same
                // position merge under OR, so the fold only keeps all 64 bits when the table sends
                // each bit to a distinct place.
                result |= bit;
            }
        }
        final int width = 64;
        long extracted = result;
        // Shifting left by 63 - to discards everything above bit to. For from 8 and to 55 this is
        // 8, and for to 63 it is 0 and the shift is skipped.
        final int left = width - 1 - to;
        if (left > 0) {
            extracted <<= left;
        }
        // Shifting unsigned right then brings bit from down to bit 0. For from 8 and to 55 this is
        // 16, leaving 48 bits. For from 52 and to 63 it is 52, leaving a value in 0..4095.
        final int right = from + width - 1 - to;
        if (right > 0) {
            extracted >>>= right;
        }
        // The result is never negative unless from is 0 and to is 63, where the whole 64-bit
        // result comes back unchanged.
        return extracted;
    }

    /**
     * This is the ordering used by the sort. It compares the top 8 folded bits, and a tie counts
     * as preceding.
     */
    @Override
    public boolean precedes(final LongKey other) {
        if (this == other) {
            // Identity returns true without folding.
            return true;
        }
        if (other instanceof KeyNode) {
            // Both operands are in 0..255, so the difference stays within -255..255 and cannot
            // overflow. Returning true on ties keeps merge stable.
            return this.foldWindow(56, 63) - ((KeyNode) other).foldWindow(56, 63) <= 0L;
        }
        // Any other LongKey is treated as coming first, so mixed lists sort only among their
        // KeyNode entries.
        return true;
    }

    /**
     * Hands out the single shared monitor. The class's own mutators do not acquire it, so callers
     * that share the list have to hold it themselves.
     */
    public static Object getLock() {
        return KeyNode.lock;
    }

    /**
     * Makes every appended node reachable by index, re-sorts, and only then tells the registry.
     * The registry therefore sees the new order.
     */
    static void rebuild(final KeyRegistry registry) {
        // This must happen before any later findOrCreate. Otherwise the nodes appended since the
        // last count would keep being bypassed and duplicated.
        KeyNode.nodeCount = KeyNode.nodes.size();
        sortNodes();
        registry.refresh();
    }

    /**
     * Builds two fresh nodes from the given values and lets the registry combine them. The owner,
     * when given, is pinned for the life of the class.
     */
    public static LongKey createWithOwner(final long first, final long second, final Object owner) {
        // Only a strictly positive first sets the flag. Zero and every negative value clear it.
        KeyRegistry.setActive(first > 0L);
        // The wrapped nodes never enter the static list, so they are not sorted and cannot be
        // returned by findOrCreate.
        final LongKey resolve = KeyRegistry.resolve(wrap(first), wrap(second));
        // A null owner is skipped rather than stored.
        if (owner != null) {
            KeyNode.pinned.add(owner);
        }
        return resolve;
    }

    /**
     * Captures the current table, like every construction. No list entry is made.
     */
    private static LongKey wrap(final long value) {
        return new KeyNode(value);
    }

    /**
     * Sorts the existing list, swaps in a new shift table for later nodes and lookups, then
     * notifies the registry.
     */
    static void loadTable(final KeyRegistry registry) {
        // The sort runs under each node's own captured shifts, so it is unaffected by the
        // replacement that follows.
        sortNodes();
        // After this, findOrCreate maps the same value to a possibly different index. Nodes built
        // earlier keep folding with their old arrays.
        KeyNode.table = new int[]{-51, -30, -55, -15, -21, -36, -46, -3, -27, -17, 3, -5, -47, -10, -40, -30, 5, -44, 15, -24, -18, -34, -26, 10, -23, 21, 17, -23, -6, -20, -6, 30, -5, -11, 6, 27, 6, 5, 18, -3, -13, 36, 3, 24, 11, 30, -14, 23, 26, 20, 23, 51, 46, 13, 40, 34, -2, 55, 2, 47, 14, 44, -1, 1};
        // This runs last, so the registry observes the new table.
        registry.flush();
    }

    /**
     * Captures the current static arrays by reference. table must already be assigned, or shifts
     * is null and every fold throws.
     */
    private KeyNode(final long state) {
        this.shifts = KeyNode.table;
        this.masks = KeyNode.bitMasks;
        this.state = state;
    }

    /**
     * Returns the list entry at the index taken from value's top folded bits when that index is
     * counted. Otherwise it appends a new node holding value, even if an equal node was appended
     * earlier.
     */
    static LongKey findOrCreate(final long value) {
        // The index comes from value after folding with the current static table, which is not
        // necessarily the table the stored nodes use. With rotation 52 it lies in 0..4095, and the
        // cast to int is lossless.
        final int index = (int)fold(value, KeyNode.rotation, 63, KeyNode.table, KeyNode.bitMasks);
        // The list is sorted, so this indexes by rank in the current order, not by insertion
        // order. Right after the static block nodeCount is 1203, so indexes 0..1202 return
        // preloaded nodes.
        if (index < KeyNode.nodeCount) {
            return (LongKey)KeyNode.nodes.get(index);
        }
        // This is checked before adding. At size 1280 the copy is made and the node that becomes
        // entry 1281 is the first to use it. Contents are equal, only the array identity changes.
        if (KeyNode.nodes.size() % KeyNode.cloneInterval == 0) {
            KeyNode.table = KeyNode.table.clone();
        }
        // This node stores the raw value as its state, not the folded index.
        final KeyNode node = new KeyNode(value);
        KeyNode.nodes.add(node);
        return node;
    }

    /**
     * Sorts the static list in place by precedes.
     */
    private static void sortNodes() {
        // The buffer starts as a full copy because merge writes to it with set, which needs every
        // index below the size to exist already.
        final ArrayList list = new ArrayList(KeyNode.nodes);
        // For an empty list high is -1, and for one entry it is 0, so mergeSort returns at once.
        mergeSort(0, KeyNode.nodes.size() - 1, KeyNode.nodes, list, 0);
    }

    /**
     * This is a top-down merge sort over list[low..high] that uses buffer as scratch space. depth
     * counts how many levels have already split.
     */
    private static void mergeSort(final int low, final int high, final ArrayList list, final ArrayList buffer, int depth) {
        if (low < high) {
            // This form cannot overflow where low + high could. For the range 0..4 mid is 2, so
            // the left half holds one more entry than the right.
            final int mid = low + (high - low) / 2;
            // Splitting happens only while the incremented depth stays below 17, which gives 16
            // levels of halving. Ranges at the last level hold at most ceil(n / 65536) entries, so
            // a list of up to 65,536 entries sorts fully. Beyond that size, ranges are merged from
            // unsorted halves.
            if (++depth < KeyNode.maxDepth) {
                mergeSort(low, mid, list, buffer, depth);
                mergeSort(mid + 1, high, list, buffer, depth);
            }
            // This assumes both halves are already ordered. That only holds when the depth check
            // above allowed the recursion.
            merge(low, mid, high, list, buffer);
        }
    }

    /**
     * Merges list[low..mid] and list[mid+1..high]. low is reused as the write position.
     */
    private static void merge(int low, final int mid, final int high, final ArrayList list, final ArrayList buffer) {
        int leftIndex = low;
        int rightIndex = mid + 1;
        // Only the slice being merged is copied, so the buffer outside low..high may hold stale
        // entries.
        for (int i = low; i <= high; ++i) {
            buffer.set(i, list.get(i));
        }
        while (leftIndex <= mid && rightIndex <= high) {
            final LongKey right;
            // A tie takes the left entry first, which keeps equal keys in their earlier order.
            if (((LongKey) buffer.get(leftIndex)).precedes(right = (LongKey) buffer.get(rightIndex))) {
                list.set(low, buffer.get(leftIndex++));
            }
            else {
                list.set(low, buffer.get(rightIndex++));
            }
            ++low;
        }
        // Leftover left entries are copied back. Leftover right entries need no copy because they
        // already sit at their final positions in list.
        while (leftIndex <= mid) {
            list.set(low++, buffer.get(leftIndex++));
        }
    }

    static {
        // Static fields have no initializers, so this block alone sets them. bitMasks, the
        // collections and the tuning values must all exist before initNodes, because construction
        // and sorting read them.
        KeyNode.rotation = 52;
        KeyNode.maxDepth = 17;
        KeyNode.cloneInterval = 128;
        // Every constructor call and every fold reads this array, so it is filled before any node
        // exists.
        KeyNode.bitMasks = new long[64];
        long mask = 1L;
        int i = 0;
        while (i < 64) {
            KeyNode.bitMasks[i] = mask;
            mask <<= 1;
            ++i;
        }
        // These are created before initNodes, which adds to nodes right away.
        KeyNode.lock = new Object();
        KeyNode.pinned = new Vector();
        KeyNode.nodes = new ArrayList();
        // After this, table holds the array assigned last in initNodes. None of the preloaded
        // nodes use that array.
        initNodes();
        // The count is taken only after preloading, so all preloaded entries are indexable.
        KeyNode.nodeCount = KeyNode.nodes.size();
        // Sorting is done last, so findOrCreate's first lookup sees ranks rather than insertion
        // order.
        sortNodes();
    }

    /**
     * Preloads the static list. The table reassignments between groups decide which array each
     * node captures, so moving a node across one of them changes how that node folds.
     */
    private static void initNodes() {
        // This must come before the first constructor call below, which captures it.
        KeyNode.table = new int[]{-16, -42, -51, -3, -44, -9, 3, -30, -51, -45, -14, -44, -40, -27, 9, -20, 16, -43, -45, -19, -2, -37, 2, -22, 14, -2, -13, 2, -21, -33, -4, -2, -12, 2, 4, 20, -25, 30, 19, 13, 27, -5, -5, 42, 12, 22, 5, 5, 44, 21, -6, -6, 40, 51, 45, 44, 6, 6, 37, 51, 43, 25, 33, 45};
        // Each preloaded node keeps its value as raw state. Its position in the list changes once
        // the static block sorts.
        KeyNode.nodes.add(new KeyNode(-9103332590566562733L));
        KeyNode.nodes.add(new KeyNode(1460543777634234770L));
        KeyNode.nodes.add(new KeyNode(2696500224052564542L));
        KeyNode.nodes.add(new KeyNode(8549260417522619822L));
        KeyNode.nodes.add(new KeyNode(2403030974765047920L));
        KeyNode.nodes.add(new KeyNode(-2113727101747216178L));
        KeyNode.nodes.add(new KeyNode(-387477481137532421L));
        KeyNode.nodes.add(new KeyNode(-9119035876759648902L));
        KeyNode.nodes.add(new KeyNode(-7863562239286511726L));
        KeyNode.nodes.add(new KeyNode(-5416503887726573931L));
        KeyNode.nodes.add(new KeyNode(-6964281219042819718L));
        KeyNode.nodes.add(new KeyNode(-4689560292048603629L));
        KeyNode.nodes.add(new KeyNode(-2568582395840915945L));
        KeyNode.nodes.add(new KeyNode(-7476970822022540696L));
        KeyNode.nodes.add(new KeyNode(-5982259583072796174L));
        KeyNode.nodes.add(new KeyNode(1650564279215932166L));
        KeyNode.nodes.add(new KeyNode(-7672675178354808933L));
        KeyNode.nodes.add(new KeyNode(-2381404159958289256L));
        KeyNode.nodes.add(new KeyNode(-6101479852585732522L));
        KeyNode.nodes.add(new KeyNode(-3415289321665292726L));
        KeyNode.nodes.add(new KeyNode(213572970499408659L));
        KeyNode.nodes.add(new KeyNode(1643224493428039969L));
        KeyNode.nodes.add(new KeyNode(1703169726045345140L));
        KeyNode.nodes.add(new KeyNode(-801083599665630072L));
        KeyNode.nodes.add(new KeyNode(-1352195945893903571L));
        KeyNode.nodes.add(new KeyNode(-1728218209609706839L));
        KeyNode.nodes.add(new KeyNode(3473420909030436900L));
        KeyNode.nodes.add(new KeyNode(-9065522785401421362L));
        KeyNode.nodes.add(new KeyNode(3354567605046912776L));
        KeyNode.nodes.add(new KeyNode(5738402367177954244L));
        KeyNode.nodes.add(new KeyNode(-7063860802672180010L));
        KeyNode.nodes.add(new KeyNode(4156327902285894097L));
        KeyNode.nodes.add(new KeyNode(739143357123827393L));
        KeyNode.nodes.add(new KeyNode(-3341995427769501756L));
        KeyNode.nodes.add(new KeyNode(-110174683726968991L));
        KeyNode.nodes.add(new KeyNode(212687822905755092L));
        KeyNode.nodes.add(new KeyNode(9186202738082637630L));
        KeyNode.nodes.add(new KeyNode(-4509268070520163858L));
        KeyNode.nodes.add(new KeyNode(7584181744496685834L));
        KeyNode.nodes.add(new KeyNode(-7864688071012977006L));
        KeyNode.nodes.add(new KeyNode(-5094747156510972666L));
        KeyNode.nodes.add(new KeyNode(7698183484454105377L));
        KeyNode.nodes.add(new KeyNode(-4812437711839256395L));
        KeyNode.nodes.add(new KeyNode(-4515809853875760868L));
        KeyNode.nodes.add(new KeyNode(3441449504790873006L));
        KeyNode.nodes.add(new KeyNode(-4693515767805034466L));
        KeyNode.nodes.add(new KeyNode(-5485724837668203152L));
        KeyNode.nodes.add(new KeyNode(-2499254568936475904L));
        KeyNode.nodes.add(new KeyNode(-8875622234545188629L));
        KeyNode.nodes.add(new KeyNode(-3072310065465786154L));
        KeyNode.nodes.add(new KeyNode(-8611177072974531774L));
        KeyNode.nodes.add(new KeyNode(-149436426568129247L));
        KeyNode.nodes.add(new KeyNode(2387479046938620126L));
        KeyNode.nodes.add(new KeyNode(6486501359311921372L));
        KeyNode.nodes.add(new KeyNode(-3023382655997176911L));
        KeyNode.nodes.add(new KeyNode(-2932754266033629755L));
        KeyNode.nodes.add(new KeyNode(-6253643512559976039L));
        KeyNode.nodes.add(new KeyNode(6743831133401360298L));
        KeyNode.nodes.add(new KeyNode(4393386802336084808L));
        KeyNode.nodes.add(new KeyNode(4737681637761753841L));
        KeyNode.nodes.add(new KeyNode(2408175704852588501L));
        KeyNode.nodes.add(new KeyNode(-924754516143153009L));
        KeyNode.nodes.add(new KeyNode(8099462383414122100L));
        KeyNode.nodes.add(new KeyNode(-3227860788951247601L));
        KeyNode.nodes.add(new KeyNode(2403030975299952752L));
        KeyNode.nodes.add(new KeyNode(-5550040884376837652L));
        KeyNode.nodes.add(new KeyNode(-6664589090515057099L));
        KeyNode.nodes.add(new KeyNode(557117030228734991L));
        KeyNode.nodes.add(new KeyNode(-4978305101720702552L));
        KeyNode.nodes.add(new KeyNode(1480772935991523095L));
        KeyNode.nodes.add(new KeyNode(-1056956460692946530L));
        KeyNode.nodes.add(new KeyNode(7066720859158090892L));
        KeyNode.nodes.add(new KeyNode(4474614712537953552L));
        KeyNode.nodes.add(new KeyNode(3540082891843350710L));
        KeyNode.nodes.add(new KeyNode(-8066763922641448316L));
        KeyNode.nodes.add(new KeyNode(4379480448709600443L));
        // Nodes after this point capture a separate copy with the same contents. Writes through
        // one group's getShifts no longer reach the earlier group.
        KeyNode.table = KeyNode.table.clone();
        KeyNode.nodes.add(new KeyNode(-4699872994280357399L));
        KeyNode.nodes.add(new KeyNode(2063007508625355700L));
        KeyNode.nodes.add(new KeyNode(7066720927338206604L));
        KeyNode.nodes.add(new KeyNode(1673682561430593789L));
        KeyNode.nodes.add(new KeyNode(4810577689603346527L));
        KeyNode.nodes.add(new KeyNode(687514300688205146L));
        KeyNode.nodes.add(new KeyNode(-2481060229524314968L));
        KeyNode.nodes.add(new KeyNode(7588345735952187764L));
        KeyNode.nodes.add(new KeyNode(6956365226590865278L));
        KeyNode.nodes.add(new KeyNode(-4103007760068025752L));
        KeyNode.nodes.add(new KeyNode(-2988468760810216338L));
        KeyNode.nodes.add(new KeyNode(-8913941682030172613L));
        KeyNode.nodes.add(new KeyNode(1750478986887705478L));
        KeyNode.nodes.add(new KeyNode(-3806259871848577808L));
        KeyNode.nodes.add(new KeyNode(2444041101729551073L));
        KeyNode.nodes.add(new KeyNode(3978027577147683271L));
        KeyNode.nodes.add(new KeyNode(-3413609064939494406L));
        KeyNode.nodes.add(new KeyNode(6645682730333640186L));
        KeyNode.nodes.add(new KeyNode(799163921372898445L));
        KeyNode.nodes.add(new KeyNode(6370766410709815947L));
        KeyNode.nodes.add(new KeyNode(-4516607474508750660L));
        KeyNode.nodes.add(new KeyNode(2605695442276721010L));
        KeyNode.nodes.add(new KeyNode(-6498630254975978958L));
        KeyNode.nodes.add(new KeyNode(-4166902892531420298L));
        KeyNode.nodes.add(new KeyNode(9046923982707983840L));
        KeyNode.nodes.add(new KeyNode(-6482429700893011098L));
        KeyNode.nodes.add(new KeyNode(-3092867322174414705L));
        KeyNode.nodes.add(new KeyNode(-4930684715116386449L));
        KeyNode.nodes.add(new KeyNode(-7114169373217085624L));
        KeyNode.nodes.add(new KeyNode(134456817181593961L));
        KeyNode.nodes.add(new KeyNode(-1416560210149329379L));
        KeyNode.nodes.add(new KeyNode(764840596944611156L));
        KeyNode.nodes.add(new KeyNode(-892564552642050873L));
        KeyNode.nodes.add(new KeyNode(-6838005503612378741L));
        KeyNode.nodes.add(new KeyNode(2748847927860082642L));
        KeyNode.nodes.add(new KeyNode(-1296834705749989670L));
        KeyNode.nodes.add(new KeyNode(6546039639801340759L));
        KeyNode.nodes.add(new KeyNode(2985262822716749289L));
        KeyNode.nodes.add(new KeyNode(-9083486664805887797L));
        KeyNode.nodes.add(new KeyNode(3064435241393788761L));
        KeyNode.nodes.add(new KeyNode(139210315660305757L));
        KeyNode.nodes.add(new KeyNode(-7883600094002514848L));
        KeyNode.nodes.add(new KeyNode(6084704302550030125L));
        KeyNode.nodes.add(new KeyNode(-7363772953528716332L));
        KeyNode.nodes.add(new KeyNode(-5540669008297044679L));
        KeyNode.nodes.add(new KeyNode(9036496940164363503L));
        KeyNode.nodes.add(new KeyNode(-7622921467949076315L));
        KeyNode.nodes.add(new KeyNode(-6382321093858143327L));
        KeyNode.nodes.add(new KeyNode(7959833418895482952L));
        KeyNode.nodes.add(new KeyNode(-4491440643674871927L));
        KeyNode.nodes.add(new KeyNode(-6309175915708284236L));
        KeyNode.nodes.add(new KeyNode(-3454533125109788551L));
        KeyNode.nodes.add(new KeyNode(-692635440012536645L));
        KeyNode.nodes.add(new KeyNode(4752961285876629605L));
        KeyNode.nodes.add(new KeyNode(-2510960887540391138L));
        KeyNode.nodes.add(new KeyNode(7150629310511698726L));
        KeyNode.nodes.add(new KeyNode(2303841875518509940L));
        KeyNode.nodes.add(new KeyNode(-9207972676489555037L));
        KeyNode.nodes.add(new KeyNode(686621485861479559L));
        KeyNode.nodes.add(new KeyNode(8233579115081569015L));
        KeyNode.nodes.add(new KeyNode(1241527100317173427L));
        KeyNode.nodes.add(new KeyNode(-7623687351137086265L));
        KeyNode.nodes.add(new KeyNode(3337877897404913448L));
        KeyNode.nodes.add(new KeyNode(-1884634394767289498L));
        KeyNode.nodes.add(new KeyNode(452715678062785592L));
        KeyNode.nodes.add(new KeyNode(4928781627381236497L));
        KeyNode.nodes.add(new KeyNode(-2252190081253424968L));
        KeyNode.nodes.add(new KeyNode(-1503721317381537704L));
        KeyNode.nodes.add(new KeyNode(-6859622332759256400L));
        KeyNode.nodes.add(new KeyNode(-6390206557955246094L));
        KeyNode.nodes.add(new KeyNode(-2076660892998519231L));
        KeyNode.nodes.add(new KeyNode(-5843504795307068906L));
        KeyNode.nodes.add(new KeyNode(6724836826054935050L));
        KeyNode.nodes.add(new KeyNode(5235913709434589419L));
        KeyNode.nodes.add(new KeyNode(8642449484472165021L));
        KeyNode.nodes.add(new KeyNode(2015830772451993504L));
        KeyNode.nodes.add(new KeyNode(-5995028856640547586L));
        KeyNode.nodes.add(new KeyNode(-8744330570263916486L));
        KeyNode.nodes.add(new KeyNode(-1097920678837947499L));
        KeyNode.nodes.add(new KeyNode(-6574513567965641880L));
        KeyNode.nodes.add(new KeyNode(6806756987943334686L));
        KeyNode.nodes.add(new KeyNode(7298157635493184668L));
        KeyNode.nodes.add(new KeyNode(-2961505998596963537L));
        KeyNode.nodes.add(new KeyNode(-950651152147832750L));
        KeyNode.nodes.add(new KeyNode(5631607352935708040L));
        KeyNode.nodes.add(new KeyNode(-5615534959958772912L));
        KeyNode.nodes.add(new KeyNode(2747048242396259503L));
        KeyNode.nodes.add(new KeyNode(4071833589094293523L));
        KeyNode.nodes.add(new KeyNode(5867501086558848188L));
        KeyNode.nodes.add(new KeyNode(2993914008361897996L));
        KeyNode.nodes.add(new KeyNode(6033953241375011828L));
        KeyNode.nodes.add(new KeyNode(4941422630331363658L));
        KeyNode.nodes.add(new KeyNode(3479421651769460132L));
        KeyNode.nodes.add(new KeyNode(-418000575972814303L));
        KeyNode.nodes.add(new KeyNode(-7909950758008568709L));
        KeyNode.nodes.add(new KeyNode(-1090052365673020145L));
        KeyNode.table = KeyNode.table.clone();
        KeyNode.nodes.add(new KeyNode(-6091367389740481444L));
        KeyNode.nodes.add(new KeyNode(202478462233605014L));
        KeyNode.nodes.add(new KeyNode(-3141647460704168541L));
        KeyNode.nodes.add(new KeyNode(5914141252653688812L));
        KeyNode.nodes.add(new KeyNode(-3906236686911356110L));
        KeyNode.nodes.add(new KeyNode(1832960482229780708L));
        KeyNode.nodes.add(new KeyNode(-4991783372220336853L));
        KeyNode.nodes.add(new KeyNode(-8305294214803601512L));
        KeyNode.nodes.add(new KeyNode(4540909738784400314L));
        KeyNode.nodes.add(new KeyNode(-586518635604328016L));
        KeyNode.nodes.add(new KeyNode(-2461648934177332496L));
        KeyNode.nodes.add(new KeyNode(2932679493414879900L));
        KeyNode.nodes.add(new KeyNode(903138335647928512L));
        KeyNode.nodes.add(new KeyNode(-5362923824009088117L));
        KeyNode.nodes.add(new KeyNode(7727915702291882354L));
        KeyNode.nodes.add(new KeyNode(6011682838738957376L));
        KeyNode.nodes.add(new KeyNode(-1457153263458951129L));
        KeyNode.nodes.add(new KeyNode(8592547180593804125L));
        KeyNode.nodes.add(new KeyNode(2997150521633027451L));
        KeyNode.nodes.add(new KeyNode(-6481930491750652755L));
        KeyNode.nodes.add(new KeyNode(2068324110468982743L));
        KeyNode.nodes.add(new KeyNode(4914303200536282188L));
        KeyNode.nodes.add(new KeyNode(-2682191357394193841L));
        KeyNode.nodes.add(new KeyNode(2874342636512531164L));
        KeyNode.nodes.add(new KeyNode(2809092259782218147L));
        KeyNode.nodes.add(new KeyNode(3010280868957422343L));
        KeyNode.nodes.add(new KeyNode(-3645278901417007284L));
        KeyNode.nodes.add(new KeyNode(-5350207880265926749L));
        KeyNode.nodes.add(new KeyNode(-7023055207357392969L));
        KeyNode.nodes.add(new KeyNode(8126755290317541385L));
        KeyNode.nodes.add(new KeyNode(5326417685652420333L));
        KeyNode.nodes.add(new KeyNode(6597942292711834606L));
        KeyNode.nodes.add(new KeyNode(1826961719778369843L));
        KeyNode.nodes.add(new KeyNode(8656376621936390906L));
        KeyNode.nodes.add(new KeyNode(-2247247655510732525L));
        KeyNode.nodes.add(new KeyNode(-9174845959525886041L));
        KeyNode.nodes.add(new KeyNode(179502963210191753L));
        KeyNode.nodes.add(new KeyNode(-2697954990121520541L));
        KeyNode.nodes.add(new KeyNode(1187712791896233123L));
        KeyNode.nodes.add(new KeyNode(8865275044081295375L));
        KeyNode.nodes.add(new KeyNode(-4957342652693458615L));
        KeyNode.nodes.add(new KeyNode(-2753830093019495907L));
        KeyNode.nodes.add(new KeyNode(-3176348908998298572L));
        KeyNode.nodes.add(new KeyNode(-3277905923561070136L));
        KeyNode.nodes.add(new KeyNode(-5409649201780922455L));
        KeyNode.nodes.add(new KeyNode(2889063672518824089L));
        KeyNode.nodes.add(new KeyNode(3597036872300508990L));
        KeyNode.nodes.add(new KeyNode(-3895594030735518342L));
        KeyNode.nodes.add(new KeyNode(-1602728294379387251L));
        KeyNode.nodes.add(new KeyNode(-4810698489073643033L));
        KeyNode.nodes.add(new KeyNode(-7271912514009201794L));
        KeyNode.nodes.add(new KeyNode(-3812674375525894424L));
        KeyNode.nodes.add(new KeyNode(3762441174992023858L));
        KeyNode.nodes.add(new KeyNode(-7020802564267358681L));
        KeyNode.nodes.add(new KeyNode(2064133477790905012L));
        KeyNode.nodes.add(new KeyNode(-4996236820420492314L));
        KeyNode.nodes.add(new KeyNode(-7019767979067690170L));
        KeyNode.nodes.add(new KeyNode(992447028646483394L));
        KeyNode.nodes.add(new KeyNode(-6037124337982611441L));
        KeyNode.nodes.add(new KeyNode(2514718763606418152L));
        KeyNode.nodes.add(new KeyNode(-6990543350878104232L));
        KeyNode.nodes.add(new KeyNode(4993178455458706417L));
        KeyNode.nodes.add(new KeyNode(-2322459680323088140L));
        KeyNode.nodes.add(new KeyNode(7402165590227690806L));
        KeyNode.nodes.add(new KeyNode(8370916582709310033L));
        KeyNode.nodes.add(new KeyNode(-3262462230093593881L));
        KeyNode.nodes.add(new KeyNode(6181632707693852084L));
        KeyNode.nodes.add(new KeyNode(1211209624582961095L));
        KeyNode.nodes.add(new KeyNode(6106986652059586845L));
        KeyNode.nodes.add(new KeyNode(1955751661485454336L));
        KeyNode.nodes.add(new KeyNode(7843240896508621232L));
        KeyNode.nodes.add(new KeyNode(7566604170871153794L));
        KeyNode.nodes.add(new KeyNode(2338458230885949846L));
        KeyNode.nodes.add(new KeyNode(9065897271128897266L));
        KeyNode.nodes.add(new KeyNode(5906028753688044772L));
        KeyNode.nodes.add(new KeyNode(-2523647075607988642L));
        KeyNode.nodes.add(new KeyNode(-549089948534317035L));
        KeyNode.nodes.add(new KeyNode(-7009056048025442812L));
        KeyNode.nodes.add(new KeyNode(2173008171109810973L));
        KeyNode.nodes.add(new KeyNode(7584392178192789522L));
        KeyNode.nodes.add(new KeyNode(612918310586708999L));
        KeyNode.nodes.add(new KeyNode(7370572320590574285L));
        KeyNode.nodes.add(new KeyNode(8280307294816835168L));
        KeyNode.nodes.add(new KeyNode(-7746320608447127074L));
        KeyNode.nodes.add(new KeyNode(-7613444273219148220L));
        KeyNode.nodes.add(new KeyNode(-2673516232503552775L));
        KeyNode.nodes.add(new KeyNode(-8368683443340893850L));
        KeyNode.nodes.add(new KeyNode(-4692982609377590554L));
        KeyNode.nodes.add(new KeyNode(-5163483631748823516L));
        KeyNode.nodes.add(new KeyNode(-5969989581886922345L));
        KeyNode.nodes.add(new KeyNode(8841102832263128802L));
        KeyNode.nodes.add(new KeyNode(-2934983791594524166L));
        KeyNode.nodes.add(new KeyNode(4476995777327538942L));
        KeyNode.nodes.add(new KeyNode(6668574347786502262L));
        KeyNode.nodes.add(new KeyNode(4871286153345070118L));
        KeyNode.nodes.add(new KeyNode(474546621134329176L));
        KeyNode.nodes.add(new KeyNode(-3264924208966306865L));
        KeyNode.nodes.add(new KeyNode(-3272992332848474385L));
        KeyNode.nodes.add(new KeyNode(-8681439413188376925L));
        KeyNode.nodes.add(new KeyNode(-1046958438720428659L));
        KeyNode.nodes.add(new KeyNode(-8621017149256104101L));
        KeyNode.nodes.add(new KeyNode(-6588958451839961887L));
        KeyNode.nodes.add(new KeyNode(-5405726178951929051L));
        KeyNode.nodes.add(new KeyNode(-8316544076584856320L));
        KeyNode.nodes.add(new KeyNode(-3191808812640312124L));
        KeyNode.nodes.add(new KeyNode(-7289225508737748739L));
        KeyNode.nodes.add(new KeyNode(3433096763804210356L));
        KeyNode.nodes.add(new KeyNode(-5452481590064738203L));
        KeyNode.nodes.add(new KeyNode(-2661554943011761299L));
        KeyNode.nodes.add(new KeyNode(7879987144273867591L));
        KeyNode.nodes.add(new KeyNode(2382093328995092046L));
        KeyNode.nodes.add(new KeyNode(6274846305068937705L));
        KeyNode.nodes.add(new KeyNode(5887213274116964903L));
        KeyNode.nodes.add(new KeyNode(4784230342679594564L));
        KeyNode.nodes.add(new KeyNode(-8416400432766729119L));
        KeyNode.nodes.add(new KeyNode(6617723949313798728L));
        KeyNode.nodes.add(new KeyNode(-7749548958031714469L));
        KeyNode.nodes.add(new KeyNode(-3472157886298602488L));
        KeyNode.nodes.add(new KeyNode(3074338049193154494L));
        KeyNode.nodes.add(new KeyNode(4445955748216307782L));
        KeyNode.nodes.add(new KeyNode(-8203525336037969377L));
        KeyNode.nodes.add(new KeyNode(-634573275002789781L));
        KeyNode.nodes.add(new KeyNode(-3761201053331761946L));
        KeyNode.nodes.add(new KeyNode(8636764137732375244L));
        KeyNode.nodes.add(new KeyNode(-5841459283784178325L));
        KeyNode.nodes.add(new KeyNode(4055923084175435118L));
        KeyNode.nodes.add(new KeyNode(4906655113460234122L));
        KeyNode.nodes.add(new KeyNode(-2966879282564360744L));
        KeyNode.nodes.add(new KeyNode(8494427995905856460L));
        KeyNode.nodes.add(new KeyNode(-8452565680049453438L));
        KeyNode.nodes.add(new KeyNode(-2972730367262035453L));
        KeyNode.nodes.add(new KeyNode(5026668083397382698L));
        KeyNode.nodes.add(new KeyNode(3125834605942351191L));
        KeyNode.nodes.add(new KeyNode(-3690796876974856218L));
        KeyNode.nodes.add(new KeyNode(7129699942854996628L));
        KeyNode.nodes.add(new KeyNode(-569107472938965736L));
        KeyNode.nodes.add(new KeyNode(-6005402430722296078L));
        KeyNode.nodes.add(new KeyNode(-6452314044649946551L));
        KeyNode.nodes.add(new KeyNode(-1038869830944918479L));
        KeyNode.nodes.add(new KeyNode(4006283904119509371L));
        KeyNode.nodes.add(new KeyNode(3515891533742757463L));
        KeyNode.nodes.add(new KeyNode(-1101022654124608501L));
        KeyNode.nodes.add(new KeyNode(-983893391609522404L));
        KeyNode.nodes.add(new KeyNode(-5429309675966098357L));
        KeyNode.nodes.add(new KeyNode(8765243841851388858L));
        KeyNode.nodes.add(new KeyNode(-7194410944279654167L));
        KeyNode.nodes.add(new KeyNode(-4767294366302046798L));
        KeyNode.nodes.add(new KeyNode(3026244482343920511L));
        KeyNode.nodes.add(new KeyNode(-5563426701291751717L));
        KeyNode.nodes.add(new KeyNode(-3964291571554394043L));
        KeyNode.table = KeyNode.table.clone();
        KeyNode.nodes.add(new KeyNode(9172138983056904267L));
        KeyNode.nodes.add(new KeyNode(5329655584939307942L));
        KeyNode.nodes.add(new KeyNode(1066297383207093360L));
        KeyNode.nodes.add(new KeyNode(-3934798183661750277L));
        KeyNode.nodes.add(new KeyNode(1445341483272304548L));
        KeyNode.nodes.add(new KeyNode(973335372528654114L));
        KeyNode.nodes.add(new KeyNode(1738097157295949312L));
        KeyNode.nodes.add(new KeyNode(5972443969046849036L));
        KeyNode.nodes.add(new KeyNode(-4345668282023283223L));
        KeyNode.nodes.add(new KeyNode(-7748522957199232309L));
        KeyNode.nodes.add(new KeyNode(1052261433550242566L));
        KeyNode.nodes.add(new KeyNode(2898820048285733636L));
        KeyNode.nodes.add(new KeyNode(-7389489825609919068L));
        KeyNode.nodes.add(new KeyNode(2794185638506250829L));
        KeyNode.nodes.add(new KeyNode(-9211807239762799140L));
        KeyNode.nodes.add(new KeyNode(5772474690946401684L));
        KeyNode.nodes.add(new KeyNode(-1657314703422798070L));
        KeyNode.nodes.add(new KeyNode(-2991481848843406546L));
        KeyNode.nodes.add(new KeyNode(-6241422843194141272L));
        KeyNode.nodes.add(new KeyNode(6900856971668813313L));
        KeyNode.nodes.add(new KeyNode(439398945722684632L));
        KeyNode.nodes.add(new KeyNode(-1796706658424265437L));
        KeyNode.nodes.add(new KeyNode(-3665012290018704965L));
        KeyNode.nodes.add(new KeyNode(4904902225823369086L));
        KeyNode.nodes.add(new KeyNode(2503562254513996377L));
        KeyNode.nodes.add(new KeyNode(7700297452083132092L));
        KeyNode.nodes.add(new KeyNode(7359631772261967739L));
        KeyNode.nodes.add(new KeyNode(-1820850746095525255L));
        KeyNode.nodes.add(new KeyNode(-2899944722715761233L));
        KeyNode.nodes.add(new KeyNode(-6943736117130247725L));
        KeyNode.nodes.add(new KeyNode(-3875531244270100253L));
        KeyNode.nodes.add(new KeyNode(-139882067220265915L));
        KeyNode.nodes.add(new KeyNode(-3114783835275362234L));
        KeyNode.nodes.add(new KeyNode(-509824865033243253L));
        KeyNode.nodes.add(new KeyNode(-2731103501708132095L));
        KeyNode.nodes.add(new KeyNode(-4526108857561406245L));
        KeyNode.nodes.add(new KeyNode(5171260880969568768L));
        KeyNode.nodes.add(new KeyNode(3123740243786130290L));
        KeyNode.nodes.add(new KeyNode(-7952283237187938446L));
        KeyNode.nodes.add(new KeyNode(3476777273142125639L));
        KeyNode.nodes.add(new KeyNode(6606024559620888244L));
        KeyNode.nodes.add(new KeyNode(-5323559275879127937L));
        KeyNode.nodes.add(new KeyNode(5486672708097807703L));
        KeyNode.nodes.add(new KeyNode(-756597617090723622L));
        KeyNode.nodes.add(new KeyNode(-1581880591309496283L));
        KeyNode.nodes.add(new KeyNode(-4821821362638191871L));
        KeyNode.nodes.add(new KeyNode(-3536186204030871809L));
        KeyNode.nodes.add(new KeyNode(-5987930824002672809L));
        KeyNode.nodes.add(new KeyNode(3826281910186964915L));
        KeyNode.nodes.add(new KeyNode(244932733948264875L));
        KeyNode.nodes.add(new KeyNode(-8656110966221851654L));
        KeyNode.nodes.add(new KeyNode(7938601491120026474L));
        KeyNode.nodes.add(new KeyNode(3228327854180992109L));
        KeyNode.nodes.add(new KeyNode(8922964093087052295L));
        KeyNode.nodes.add(new KeyNode(5551567736122831132L));
        KeyNode.nodes.add(new KeyNode(-8342820212120656854L));
        KeyNode.nodes.add(new KeyNode(2266103047478628910L));
        KeyNode.nodes.add(new KeyNode(8720355856432510668L));
        KeyNode.nodes.add(new KeyNode(9047884107698058900L));
        KeyNode.nodes.add(new KeyNode(7224439831291467142L));
        KeyNode.nodes.add(new KeyNode(-2074490304298928380L));
        KeyNode.nodes.add(new KeyNode(6883822292946612497L));
        KeyNode.nodes.add(new KeyNode(1418844394220234389L));
        KeyNode.nodes.add(new KeyNode(6564408930916799700L));
        KeyNode.nodes.add(new KeyNode(7365887927470957252L));
        KeyNode.nodes.add(new KeyNode(-4081046069112147047L));
        KeyNode.nodes.add(new KeyNode(4199292989089083971L));
        KeyNode.nodes.add(new KeyNode(-1551290796660472113L));
        KeyNode.nodes.add(new KeyNode(2979458623447668410L));
        KeyNode.nodes.add(new KeyNode(-385999926142229894L));
        KeyNode.nodes.add(new KeyNode(8557827168870162914L));
        KeyNode.nodes.add(new KeyNode(-6361854730086943906L));
        KeyNode.nodes.add(new KeyNode(-4074550905819265036L));
        KeyNode.nodes.add(new KeyNode(6196297063453315659L));
        KeyNode.nodes.add(new KeyNode(-1964356961188458124L));
        KeyNode.nodes.add(new KeyNode(157382688069890048L));
        KeyNode.nodes.add(new KeyNode(-5745063816610773465L));
        KeyNode.nodes.add(new KeyNode(2003885127656816790L));
        KeyNode.nodes.add(new KeyNode(-1920215841961389230L));
        KeyNode.nodes.add(new KeyNode(-6224920714970356535L));
        KeyNode.nodes.add(new KeyNode(-4634928625317362831L));
        KeyNode.nodes.add(new KeyNode(8719989469901918580L));
        KeyNode.nodes.add(new KeyNode(9089833058023342149L));
        KeyNode.nodes.add(new KeyNode(-3412838736908553096L));
        KeyNode.nodes.add(new KeyNode(4168607654733111760L));
        KeyNode.nodes.add(new KeyNode(6984805648563827177L));
        KeyNode.nodes.add(new KeyNode(-2606096119397531569L));
        KeyNode.nodes.add(new KeyNode(1242300290697077960L));
        KeyNode.nodes.add(new KeyNode(7915170822380540126L));
        KeyNode.nodes.add(new KeyNode(6493908155139665923L));
        KeyNode.nodes.add(new KeyNode(8187405022066890403L));
        KeyNode.table = KeyNode.table.clone();
        KeyNode.nodes.add(new KeyNode(7149555331685425644L));
        KeyNode.nodes.add(new KeyNode(988815298553635789L));
        KeyNode.nodes.add(new KeyNode(-864487402101725628L));
        KeyNode.nodes.add(new KeyNode(-6721776275105360694L));
        KeyNode.nodes.add(new KeyNode(-1595499617513246429L));
        KeyNode.nodes.add(new KeyNode(-96359748951792207L));
        KeyNode.nodes.add(new KeyNode(-593611696181336930L));
        KeyNode.nodes.add(new KeyNode(-1338567147588362086L));
        KeyNode.nodes.add(new KeyNode(-6691391818045556795L));
        KeyNode.nodes.add(new KeyNode(3284660751527683574L));
        KeyNode.nodes.add(new KeyNode(-5685736898005576485L));
        KeyNode.nodes.add(new KeyNode(-3569243722168117622L));
        KeyNode.nodes.add(new KeyNode(-6825262095001016919L));
        KeyNode.nodes.add(new KeyNode(-9079192285001162301L));
        KeyNode.nodes.add(new KeyNode(2598444427919722138L));
        KeyNode.nodes.add(new KeyNode(6857458467833881494L));
        KeyNode.nodes.add(new KeyNode(-310843067443018090L));
        KeyNode.nodes.add(new KeyNode(7621909120876938723L));
        KeyNode.nodes.add(new KeyNode(437147145909130712L));
        KeyNode.nodes.add(new KeyNode(-1211004723756756455L));
        KeyNode.nodes.add(new KeyNode(3011634745273055102L));
        KeyNode.nodes.add(new KeyNode(1690697622738408964L));
        KeyNode.nodes.add(new KeyNode(-7861554431572213244L));
        KeyNode.nodes.add(new KeyNode(7166945276272242941L));
        KeyNode.nodes.add(new KeyNode(-1054704730133512034L));
        KeyNode.nodes.add(new KeyNode(2845121279577875723L));
        KeyNode.nodes.add(new KeyNode(-4406106936335300942L));
        KeyNode.nodes.add(new KeyNode(6024628807923024640L));
        KeyNode.nodes.add(new KeyNode(2865929226947237787L));
        KeyNode.nodes.add(new KeyNode(440943701526349332L));
        KeyNode.nodes.add(new KeyNode(-2121118825571220075L));
        KeyNode.nodes.add(new KeyNode(1797441030717163041L));
        KeyNode.nodes.add(new KeyNode(-3868622033098268473L));
        KeyNode.nodes.add(new KeyNode(-8905970331238153490L));
        KeyNode.nodes.add(new KeyNode(6296871480980541905L));
        KeyNode.nodes.add(new KeyNode(-3898616896225184911L));
        KeyNode.nodes.add(new KeyNode(7648655249216786799L));
        KeyNode.nodes.add(new KeyNode(-774463124255611543L));
        KeyNode.nodes.add(new KeyNode(-5491450386065963972L));
        KeyNode.nodes.add(new KeyNode(-6186113226745139040L));
        KeyNode.nodes.add(new KeyNode(-3213693307760607043L));
        KeyNode.nodes.add(new KeyNode(-3875201247079542708L));
        KeyNode.nodes.add(new KeyNode(1933759387865834372L));
        KeyNode.nodes.add(new KeyNode(902166647272338405L));
        KeyNode.nodes.add(new KeyNode(4982788623258898515L));
        KeyNode.nodes.add(new KeyNode(19686823191401173L));
        KeyNode.nodes.add(new KeyNode(182370914794861351L));
        KeyNode.nodes.add(new KeyNode(5602084240817702104L));
        KeyNode.nodes.add(new KeyNode(-4053890416408615580L));
        KeyNode.nodes.add(new KeyNode(3459345681571086709L));
        KeyNode.nodes.add(new KeyNode(3456050841122854682L));
        KeyNode.nodes.add(new KeyNode(266287473503249164L));
        KeyNode.nodes.add(new KeyNode(1058186189442781494L));
        KeyNode.nodes.add(new KeyNode(4807521592052659829L));
        KeyNode.nodes.add(new KeyNode(-1379034961221196543L));
        KeyNode.nodes.add(new KeyNode(539762999073454041L));
        KeyNode.nodes.add(new KeyNode(-6546076045564828849L));
        KeyNode.nodes.add(new KeyNode(-593602800208887751L));
        KeyNode.nodes.add(new KeyNode(-7992716866712471729L));
        KeyNode.nodes.add(new KeyNode(6700552710100468527L));
        KeyNode.nodes.add(new KeyNode(-7241584567175532380L));
        KeyNode.nodes.add(new KeyNode(7200056097370035948L));
        KeyNode.nodes.add(new KeyNode(5300213179695022583L));
        KeyNode.nodes.add(new KeyNode(-3750226257947744892L));
        KeyNode.nodes.add(new KeyNode(5606415299491283964L));
        KeyNode.nodes.add(new KeyNode(41889298536535617L));
        KeyNode.nodes.add(new KeyNode(430723581671605229L));
        KeyNode.nodes.add(new KeyNode(-7267702924700187511L));
        KeyNode.nodes.add(new KeyNode(52235607469639132L));
        KeyNode.nodes.add(new KeyNode(-678499793469808368L));
        KeyNode.nodes.add(new KeyNode(2313735691544646506L));
        KeyNode.nodes.add(new KeyNode(-7706871113722133043L));
        KeyNode.nodes.add(new KeyNode(1027052284647339382L));
        KeyNode.table = KeyNode.table.clone();
        KeyNode.nodes.add(new KeyNode(3129693771317539920L));
        KeyNode.nodes.add(new KeyNode(-7990465136152906161L));
        KeyNode.nodes.add(new KeyNode(8481163624451196009L));
        KeyNode.nodes.add(new KeyNode(2259005530198968080L));
        KeyNode.nodes.add(new KeyNode(-3696030857826724246L));
        KeyNode.nodes.add(new KeyNode(6865429047061340768L));
        KeyNode.nodes.add(new KeyNode(1065335520302286379L));
        KeyNode.nodes.add(new KeyNode(-3265410246871416818L));
        KeyNode.nodes.add(new KeyNode(6670426484332413134L));
        KeyNode.nodes.add(new KeyNode(-7778265167780003693L));
        KeyNode.nodes.add(new KeyNode(3484054977343951317L));
        KeyNode.nodes.add(new KeyNode(8726043248972632117L));
        KeyNode.nodes.add(new KeyNode(-3209543031576235672L));
        KeyNode.nodes.add(new KeyNode(8031427953802864313L));
        KeyNode.nodes.add(new KeyNode(7315687883846349952L));
        KeyNode.nodes.add(new KeyNode(913030156853690784L));
        KeyNode.nodes.add(new KeyNode(-5164118255193324248L));
        KeyNode.nodes.add(new KeyNode(-8133631504051308970L));
        KeyNode.nodes.add(new KeyNode(-4531965322665773645L));
        KeyNode.nodes.add(new KeyNode(-2317870230455520169L));
        KeyNode.nodes.add(new KeyNode(8504718823949131890L));
        KeyNode.nodes.add(new KeyNode(1829987419416277327L));
        KeyNode.nodes.add(new KeyNode(-7950461865320324061L));
        KeyNode.nodes.add(new KeyNode(892679186619676152L));
        KeyNode.nodes.add(new KeyNode(2673259532441555612L));
        KeyNode.nodes.add(new KeyNode(2420036139183343343L));
        KeyNode.nodes.add(new KeyNode(-8625551748296784150L));
        KeyNode.nodes.add(new KeyNode(-2788634439879903691L));
        KeyNode.nodes.add(new KeyNode(-7411682908390787564L));
        KeyNode.nodes.add(new KeyNode(-2962913781386956075L));
        KeyNode.nodes.add(new KeyNode(-5041234145200991725L));
        KeyNode.nodes.add(new KeyNode(6435416676613874289L));
        KeyNode.nodes.add(new KeyNode(-4788946453355039975L));
        KeyNode.nodes.add(new KeyNode(-8630723803634170909L));
        KeyNode.nodes.add(new KeyNode(3943113201839003012L));
        KeyNode.nodes.add(new KeyNode(-6372788209716120556L));
        KeyNode.nodes.add(new KeyNode(-1400730769392450696L));
        KeyNode.nodes.add(new KeyNode(5106742847816581624L));
        KeyNode.nodes.add(new KeyNode(-3494477592497287155L));
        KeyNode.nodes.add(new KeyNode(-3667704679347681512L));
        KeyNode.nodes.add(new KeyNode(416855247925285202L));
        KeyNode.nodes.add(new KeyNode(-2026662018382113190L));
        KeyNode.nodes.add(new KeyNode(-7073338478435093554L));
        KeyNode.nodes.add(new KeyNode(-1684038266217487894L));
        KeyNode.nodes.add(new KeyNode(1948983380786976379L));
        KeyNode.nodes.add(new KeyNode(-8071860130101058927L));
        KeyNode.nodes.add(new KeyNode(4907993817864589629L));
        KeyNode.nodes.add(new KeyNode(-848905708782530252L));
        KeyNode.nodes.add(new KeyNode(-6057655947495495800L));
        KeyNode.nodes.add(new KeyNode(6318743428648703904L));
        KeyNode.nodes.add(new KeyNode(7289978211151048732L));
        KeyNode.nodes.add(new KeyNode(4339317374479951656L));
        KeyNode.nodes.add(new KeyNode(-425828250948619731L));
        KeyNode.nodes.add(new KeyNode(-2806204642085579509L));
        KeyNode.nodes.add(new KeyNode(3317678154595553559L));
        KeyNode.nodes.add(new KeyNode(6730652334699103579L));
        KeyNode.nodes.add(new KeyNode(5810564726406431854L));
        KeyNode.nodes.add(new KeyNode(-794524071935807401L));
        KeyNode.nodes.add(new KeyNode(1658522571268691893L));
        KeyNode.nodes.add(new KeyNode(3227467307691618417L));
        KeyNode.nodes.add(new KeyNode(-5676267216481848745L));
        KeyNode.nodes.add(new KeyNode(-506722184518363416L));
        KeyNode.nodes.add(new KeyNode(4343833149451342050L));
        KeyNode.nodes.add(new KeyNode(-1556554313255037235L));
        KeyNode.nodes.add(new KeyNode(-6190955919228100147L));
        KeyNode.nodes.add(new KeyNode(2083990850018395165L));
        KeyNode.nodes.add(new KeyNode(-7782509217187823542L));
        KeyNode.nodes.add(new KeyNode(6491083539891565337L));
        KeyNode.nodes.add(new KeyNode(2555106175597757526L));
        KeyNode.nodes.add(new KeyNode(-5393082906870053618L));
        KeyNode.nodes.add(new KeyNode(8748938519693865607L));
        KeyNode.nodes.add(new KeyNode(-6187630700539022017L));
        KeyNode.nodes.add(new KeyNode(8056442695863091985L));
        KeyNode.nodes.add(new KeyNode(-3244239272588179628L));
        KeyNode.nodes.add(new KeyNode(452894621134563119L));
        KeyNode.nodes.add(new KeyNode(-8559415881403760412L));
        KeyNode.nodes.add(new KeyNode(2428007339714765055L));
        KeyNode.nodes.add(new KeyNode(9080860447172224889L));
        KeyNode.nodes.add(new KeyNode(8361805066724562373L));
        KeyNode.nodes.add(new KeyNode(720970375493091817L));
        KeyNode.nodes.add(new KeyNode(810405684016284109L));
        KeyNode.nodes.add(new KeyNode(-556159814737983657L));
        KeyNode.nodes.add(new KeyNode(3856748185502343262L));
        KeyNode.nodes.add(new KeyNode(-6776475031785974610L));
        KeyNode.nodes.add(new KeyNode(-28616167206559179L));
        KeyNode.nodes.add(new KeyNode(6853939652460745213L));
        KeyNode.nodes.add(new KeyNode(-3361159467080067638L));
        KeyNode.nodes.add(new KeyNode(-2240971860338776380L));
        KeyNode.nodes.add(new KeyNode(1987017067536683274L));
        KeyNode.nodes.add(new KeyNode(6962719714503394370L));
        KeyNode.nodes.add(new KeyNode(-1048580088799288628L));
        KeyNode.nodes.add(new KeyNode(-9051872141300706921L));
        KeyNode.nodes.add(new KeyNode(-861420704665853172L));
        KeyNode.nodes.add(new KeyNode(-3318915185080584219L));
        KeyNode.nodes.add(new KeyNode(-3413839337637116067L));
        KeyNode.nodes.add(new KeyNode(6536552092687296217L));
        KeyNode.nodes.add(new KeyNode(6396568373748154819L));
        KeyNode.nodes.add(new KeyNode(-1901780789838903815L));
        KeyNode.nodes.add(new KeyNode(-7944341004371671188L));
        KeyNode.nodes.add(new KeyNode(7143401934896809644L));
        KeyNode.nodes.add(new KeyNode(6071875379932231447L));
        KeyNode.nodes.add(new KeyNode(8219558211193726537L));
        KeyNode.nodes.add(new KeyNode(-6783608589332852580L));
        KeyNode.nodes.add(new KeyNode(-1336929602175375395L));
        KeyNode.nodes.add(new KeyNode(-8113107117852241628L));
        KeyNode.nodes.add(new KeyNode(3183089068740909017L));
        KeyNode.nodes.add(new KeyNode(4821114844825850910L));
        KeyNode.nodes.add(new KeyNode(-8843933974625736872L));
        KeyNode.nodes.add(new KeyNode(637092567496554388L));
        KeyNode.nodes.add(new KeyNode(194707785660516232L));
        KeyNode.nodes.add(new KeyNode(-1063940150276345384L));
        KeyNode.nodes.add(new KeyNode(-5335866917288095647L));
        KeyNode.nodes.add(new KeyNode(7639821200009586547L));
        KeyNode.nodes.add(new KeyNode(1054808490258862134L));
        KeyNode.nodes.add(new KeyNode(-7530635497474145988L));
        KeyNode.nodes.add(new KeyNode(3931570862437549784L));
        KeyNode.nodes.add(new KeyNode(7863012854152160658L));
        KeyNode.nodes.add(new KeyNode(5530018166156661482L));
        KeyNode.nodes.add(new KeyNode(6419127244886173468L));
        KeyNode.nodes.add(new KeyNode(-4728894572049677569L));
        KeyNode.nodes.add(new KeyNode(7122167132086906906L));
        KeyNode.nodes.add(new KeyNode(-6004058494416600899L));
        KeyNode.nodes.add(new KeyNode(452618799163238167L));
        KeyNode.nodes.add(new KeyNode(3440942609808590360L));
        KeyNode.nodes.add(new KeyNode(7636846730497935166L));
        KeyNode.nodes.add(new KeyNode(1051142292065100881L));
        KeyNode.nodes.add(new KeyNode(5937712897035748537L));
        KeyNode.nodes.add(new KeyNode(9020499090571322957L));
        KeyNode.nodes.add(new KeyNode(4327395671725385174L));
        KeyNode.nodes.add(new KeyNode(-5494107659276761910L));
        KeyNode.nodes.add(new KeyNode(-5245791442186694224L));
        KeyNode.nodes.add(new KeyNode(7210292196469683907L));
        KeyNode.nodes.add(new KeyNode(4862890412661826921L));
        KeyNode.nodes.add(new KeyNode(879915703485711411L));
        KeyNode.nodes.add(new KeyNode(-5542785257259838026L));
        KeyNode.nodes.add(new KeyNode(1395966057509966903L));
        KeyNode.nodes.add(new KeyNode(-8573164916246695879L));
        KeyNode.nodes.add(new KeyNode(-3271883627331700990L));
        KeyNode.nodes.add(new KeyNode(-188959999562549253L));
        KeyNode.nodes.add(new KeyNode(5663371466884105395L));
        KeyNode.nodes.add(new KeyNode(3567244605726135754L));
        KeyNode.nodes.add(new KeyNode(-55482813964421377L));
        KeyNode.nodes.add(new KeyNode(7152902072970031822L));
        KeyNode.nodes.add(new KeyNode(-7526631437827849651L));
        KeyNode.nodes.add(new KeyNode(-8179325611697286384L));
        KeyNode.nodes.add(new KeyNode(-6108078594874449336L));
        KeyNode.nodes.add(new KeyNode(-7646913584522014289L));
        KeyNode.nodes.add(new KeyNode(1396902870338326708L));
        KeyNode.nodes.add(new KeyNode(8837235183280046591L));
        KeyNode.nodes.add(new KeyNode(-5213270633670756620L));
        KeyNode.nodes.add(new KeyNode(-6830350738329132632L));
        KeyNode.nodes.add(new KeyNode(5090517424147681339L));
        KeyNode.nodes.add(new KeyNode(-1017993876017908244L));
        KeyNode.nodes.add(new KeyNode(-7455050001489357104L));
        KeyNode.nodes.add(new KeyNode(-8583126844284054416L));
        KeyNode.nodes.add(new KeyNode(7143190735912309115L));
        KeyNode.nodes.add(new KeyNode(1245165652714096093L));
        KeyNode.nodes.add(new KeyNode(-680552318965991941L));
        KeyNode.nodes.add(new KeyNode(9025628750155830452L));
        KeyNode.table = KeyNode.table.clone();
        KeyNode.nodes.add(new KeyNode(-882101142052219742L));
        KeyNode.nodes.add(new KeyNode(-6518305706856983707L));
        KeyNode.nodes.add(new KeyNode(1685478470605570092L));
        KeyNode.nodes.add(new KeyNode(5474730264149238579L));
        KeyNode.nodes.add(new KeyNode(-6121103865915722705L));
        KeyNode.nodes.add(new KeyNode(-1968223376938965895L));
        KeyNode.nodes.add(new KeyNode(1509295229526180L));
        KeyNode.nodes.add(new KeyNode(7993602227507500536L));
        KeyNode.nodes.add(new KeyNode(6758900809162794100L));
        KeyNode.nodes.add(new KeyNode(893288138416686064L));
        KeyNode.nodes.add(new KeyNode(-1938710039255964502L));
        KeyNode.nodes.add(new KeyNode(6005122612769759959L));
        KeyNode.nodes.add(new KeyNode(722035482684249069L));
        KeyNode.nodes.add(new KeyNode(-5551162642829076638L));
        KeyNode.nodes.add(new KeyNode(-5838994701243354746L));
        KeyNode.nodes.add(new KeyNode(-8415010828072963692L));
        KeyNode.nodes.add(new KeyNode(-5646023130569837176L));
        KeyNode.nodes.add(new KeyNode(-5885893230994851896L));
        KeyNode.nodes.add(new KeyNode(7833166932963447623L));
        KeyNode.nodes.add(new KeyNode(-9178991008174615935L));
        KeyNode.nodes.add(new KeyNode(-924966174180175378L));
        KeyNode.nodes.add(new KeyNode(-6969227779644018246L));
        KeyNode.nodes.add(new KeyNode(4472105962457482151L));
        KeyNode.nodes.add(new KeyNode(-6969841535089285187L));
        KeyNode.nodes.add(new KeyNode(9043946060567233857L));
        KeyNode.nodes.add(new KeyNode(1710215775920710683L));
        KeyNode.nodes.add(new KeyNode(-6823461320724245000L));
        KeyNode.nodes.add(new KeyNode(-812230329107258770L));
        KeyNode.nodes.add(new KeyNode(-2153943770368028437L));
        KeyNode.nodes.add(new KeyNode(-355247176038873305L));
        KeyNode.nodes.add(new KeyNode(-6291054309234056174L));
        KeyNode.nodes.add(new KeyNode(112914625248841827L));
        KeyNode.nodes.add(new KeyNode(6139142576778637566L));
        KeyNode.nodes.add(new KeyNode(-4952809267553520311L));
        KeyNode.nodes.add(new KeyNode(2263712706919317842L));
        KeyNode.nodes.add(new KeyNode(-4537053566762171905L));
        KeyNode.nodes.add(new KeyNode(5517967872564994960L));
        KeyNode.nodes.add(new KeyNode(-7219244669369117786L));
        KeyNode.nodes.add(new KeyNode(7722396751450235202L));
        KeyNode.nodes.add(new KeyNode(5342973352501327705L));
        KeyNode.nodes.add(new KeyNode(-2052476495212793299L));
        KeyNode.nodes.add(new KeyNode(759673884971078422L));
        KeyNode.nodes.add(new KeyNode(-6130799414743657320L));
        KeyNode.nodes.add(new KeyNode(-3522959944723590830L));
        KeyNode.nodes.add(new KeyNode(457842490718324243L));
        KeyNode.nodes.add(new KeyNode(-9169768774004411164L));
        KeyNode.nodes.add(new KeyNode(-4373364898212211270L));
        KeyNode.nodes.add(new KeyNode(1900092423492026953L));
        KeyNode.nodes.add(new KeyNode(6479386069601944302L));
        KeyNode.nodes.add(new KeyNode(3655687069215176506L));
        KeyNode.nodes.add(new KeyNode(-1068268503414656491L));
        KeyNode.nodes.add(new KeyNode(-8712209477321078789L));
        KeyNode.nodes.add(new KeyNode(-2963501514121996840L));
        KeyNode.nodes.add(new KeyNode(3139996913684492642L));
        KeyNode.nodes.add(new KeyNode(4632016136805607077L));
        KeyNode.nodes.add(new KeyNode(-5970916399481383468L));
        KeyNode.nodes.add(new KeyNode(4274243951921271861L));
        KeyNode.nodes.add(new KeyNode(3473693059660436232L));
        KeyNode.nodes.add(new KeyNode(-6416000337704295671L));
        KeyNode.nodes.add(new KeyNode(-7313909991933910637L));
        KeyNode.nodes.add(new KeyNode(6253777684355445891L));
        KeyNode.nodes.add(new KeyNode(666949197056104246L));
        KeyNode.nodes.add(new KeyNode(1809745625023791688L));
        KeyNode.nodes.add(new KeyNode(-6756061776139438967L));
        KeyNode.nodes.add(new KeyNode(-1011935316450371892L));
        KeyNode.nodes.add(new KeyNode(1847092118026552462L));
        KeyNode.nodes.add(new KeyNode(-84636408978213468L));
        KeyNode.nodes.add(new KeyNode(6437219133438469959L));
        KeyNode.nodes.add(new KeyNode(3070520810412553197L));
        KeyNode.nodes.add(new KeyNode(-7308707465587145827L));
        KeyNode.nodes.add(new KeyNode(-2102185508713070320L));
        KeyNode.nodes.add(new KeyNode(1355937240058704791L));
        KeyNode.nodes.add(new KeyNode(-8249732511641512226L));
        KeyNode.nodes.add(new KeyNode(6550606775426056455L));
        KeyNode.nodes.add(new KeyNode(-8960781939814104535L));
        KeyNode.nodes.add(new KeyNode(2019521916839183098L));
        KeyNode.nodes.add(new KeyNode(-6728989382676438688L));
        KeyNode.nodes.add(new KeyNode(-5347827374082985149L));
        KeyNode.nodes.add(new KeyNode(3143745959342163033L));
        KeyNode.nodes.add(new KeyNode(1642151128836767870L));
        KeyNode.nodes.add(new KeyNode(-7167509501540911677L));
        KeyNode.nodes.add(new KeyNode(-4965245852137991778L));
        KeyNode.nodes.add(new KeyNode(-7671720584487110818L));
        KeyNode.nodes.add(new KeyNode(3397916646388420906L));
        KeyNode.nodes.add(new KeyNode(-5912412657976957745L));
        KeyNode.nodes.add(new KeyNode(8623460102871803761L));
        KeyNode.nodes.add(new KeyNode(-4706389884756171426L));
        KeyNode.nodes.add(new KeyNode(-1109696970120698667L));
        KeyNode.nodes.add(new KeyNode(-398019215536679293L));
        KeyNode.nodes.add(new KeyNode(-4270669698984062498L));
        KeyNode.nodes.add(new KeyNode(4493748780695545406L));
        KeyNode.nodes.add(new KeyNode(227770873305076611L));
        KeyNode.nodes.add(new KeyNode(-6955821519218585304L));
        KeyNode.nodes.add(new KeyNode(8748638942040749926L));
        KeyNode.nodes.add(new KeyNode(-5161505541399456310L));
        KeyNode.nodes.add(new KeyNode(1841595949646620037L));
        KeyNode.nodes.add(new KeyNode(-3031494228610268129L));
        KeyNode.nodes.add(new KeyNode(-4405387385162041984L));
        KeyNode.nodes.add(new KeyNode(2398463913475597638L));
        KeyNode.nodes.add(new KeyNode(-2544934031281569574L));
        KeyNode.nodes.add(new KeyNode(2670707293135074948L));
        KeyNode.nodes.add(new KeyNode(6051765901516161044L));
        KeyNode.nodes.add(new KeyNode(-270964937452867052L));
        KeyNode.nodes.add(new KeyNode(1223341366029506480L));
        KeyNode.nodes.add(new KeyNode(6374694121468519269L));
        KeyNode.nodes.add(new KeyNode(4098743052364759695L));
        KeyNode.nodes.add(new KeyNode(-7263854143937638253L));
        KeyNode.nodes.add(new KeyNode(1568219857492259291L));
        KeyNode.nodes.add(new KeyNode(8501879066432480213L));
        KeyNode.nodes.add(new KeyNode(8862356764833718858L));
        KeyNode.nodes.add(new KeyNode(-3951064534109560101L));
        KeyNode.nodes.add(new KeyNode(-8731250151614929155L));
        KeyNode.nodes.add(new KeyNode(2817415124405548953L));
        KeyNode.nodes.add(new KeyNode(-8280698601163382766L));
        KeyNode.nodes.add(new KeyNode(-472754647940336336L));
        KeyNode.nodes.add(new KeyNode(-87358518345714779L));
        KeyNode.nodes.add(new KeyNode(-931793273827855058L));
        KeyNode.nodes.add(new KeyNode(-6411195457015311347L));
        KeyNode.nodes.add(new KeyNode(-3560500294386101214L));
        KeyNode.nodes.add(new KeyNode(8673305276453171620L));
        KeyNode.nodes.add(new KeyNode(-8899513568405815285L));
        KeyNode.nodes.add(new KeyNode(6399967732581991848L));
        KeyNode.nodes.add(new KeyNode(-2225176760929745384L));
        KeyNode.nodes.add(new KeyNode(-4225938361783977991L));
        KeyNode.nodes.add(new KeyNode(4288370026507116895L));
        KeyNode.nodes.add(new KeyNode(8018786409538631483L));
        KeyNode.nodes.add(new KeyNode(6415352665917321252L));
        KeyNode.nodes.add(new KeyNode(-5582564574104243145L));
        KeyNode.nodes.add(new KeyNode(-5692069512698940121L));
        KeyNode.nodes.add(new KeyNode(4039425050734634680L));
        KeyNode.nodes.add(new KeyNode(8443228383790428785L));
        KeyNode.nodes.add(new KeyNode(7349287985644946058L));
        KeyNode.nodes.add(new KeyNode(-5736884888015481625L));
        KeyNode.nodes.add(new KeyNode(1649736221510005038L));
        KeyNode.nodes.add(new KeyNode(-7671498521031395779L));
        KeyNode.nodes.add(new KeyNode(-7652299794027088442L));
        KeyNode.nodes.add(new KeyNode(991598673107375776L));
        KeyNode.nodes.add(new KeyNode(-3705219363566897759L));
        KeyNode.nodes.add(new KeyNode(-3053617961491140153L));
        KeyNode.nodes.add(new KeyNode(-2732657796892773009L));
        KeyNode.nodes.add(new KeyNode(3250883906684933965L));
        KeyNode.nodes.add(new KeyNode(-9222212296554863097L));
        KeyNode.nodes.add(new KeyNode(4512760112959053872L));
        KeyNode.nodes.add(new KeyNode(7536265206592061454L));
        KeyNode.nodes.add(new KeyNode(2621727038279451396L));
        KeyNode.nodes.add(new KeyNode(8389139981748556019L));
        KeyNode.nodes.add(new KeyNode(-1455937237743603509L));
        KeyNode.nodes.add(new KeyNode(-7738211536648845701L));
        KeyNode.nodes.add(new KeyNode(567973986026513672L));
        KeyNode.nodes.add(new KeyNode(310198138019811658L));
        KeyNode.nodes.add(new KeyNode(3690484871870313392L));
        KeyNode.nodes.add(new KeyNode(-7299860252608747848L));
        KeyNode.nodes.add(new KeyNode(7858466323896931805L));
        KeyNode.nodes.add(new KeyNode(5566024168297538264L));
        KeyNode.nodes.add(new KeyNode(4024559395542992278L));
        KeyNode.nodes.add(new KeyNode(5043063900492718491L));
        KeyNode.nodes.add(new KeyNode(4406163883087089723L));
        KeyNode.nodes.add(new KeyNode(8015168184270743189L));
        KeyNode.nodes.add(new KeyNode(5071857117926426039L));
        KeyNode.nodes.add(new KeyNode(-5529430875924003845L));
        KeyNode.table = KeyNode.table.clone();
        KeyNode.nodes.add(new KeyNode(-6148200875481091036L));
        KeyNode.nodes.add(new KeyNode(386591350843589825L));
        KeyNode.nodes.add(new KeyNode(826924912880707519L));
        KeyNode.nodes.add(new KeyNode(2041341604803089787L));
        KeyNode.nodes.add(new KeyNode(2746596482504377857L));
        KeyNode.nodes.add(new KeyNode(-4194640798721768399L));
        KeyNode.nodes.add(new KeyNode(-5434374952124557487L));
        KeyNode.nodes.add(new KeyNode(-8905760324313603050L));
        KeyNode.nodes.add(new KeyNode(-2533236120315686805L));
        KeyNode.nodes.add(new KeyNode(1718826243706791038L));
        KeyNode.nodes.add(new KeyNode(8460700869486576976L));
        KeyNode.nodes.add(new KeyNode(7341240062912722558L));
        KeyNode.nodes.add(new KeyNode(7786976037915293614L));
        KeyNode.nodes.add(new KeyNode(-1350980497115414128L));
        KeyNode.nodes.add(new KeyNode(-129446887147412433L));
        KeyNode.nodes.add(new KeyNode(-8883155458043513607L));
        KeyNode.nodes.add(new KeyNode(-6197199029405551961L));
        KeyNode.nodes.add(new KeyNode(-8737520766254623583L));
        KeyNode.nodes.add(new KeyNode(2529534427699267428L));
        KeyNode.nodes.add(new KeyNode(4058795260397695272L));
        KeyNode.nodes.add(new KeyNode(-7822820225916673762L));
        KeyNode.nodes.add(new KeyNode(5418307390987310512L));
        KeyNode.nodes.add(new KeyNode(2328083770488309076L));
        KeyNode.nodes.add(new KeyNode(3749517060858504735L));
        KeyNode.nodes.add(new KeyNode(-906704270947162667L));
        KeyNode.nodes.add(new KeyNode(-8679839522995747541L));
        KeyNode.nodes.add(new KeyNode(-7760619122277935275L));
        KeyNode.nodes.add(new KeyNode(-102989805449058513L));
        KeyNode.nodes.add(new KeyNode(6729532756121096349L));
        KeyNode.nodes.add(new KeyNode(-5342491238506954751L));
        KeyNode.nodes.add(new KeyNode(4511104147340424161L));
        KeyNode.nodes.add(new KeyNode(8510324466869232294L));
        KeyNode.nodes.add(new KeyNode(-5911473267347396633L));
        KeyNode.nodes.add(new KeyNode(1219455947735774724L));
        KeyNode.nodes.add(new KeyNode(-1280869015269157447L));
        KeyNode.nodes.add(new KeyNode(5106603402671109938L));
        KeyNode.nodes.add(new KeyNode(-2629655716039474475L));
        KeyNode.nodes.add(new KeyNode(-9138217765885820007L));
        KeyNode.nodes.add(new KeyNode(-5715477054177843536L));
        KeyNode.nodes.add(new KeyNode(2884623409093989444L));
        KeyNode.nodes.add(new KeyNode(-8845059805278460072L));
        KeyNode.nodes.add(new KeyNode(-4821348350844767985L));
        KeyNode.nodes.add(new KeyNode(-91657063500005350L));
        KeyNode.nodes.add(new KeyNode(-3247755853018139325L));
        KeyNode.nodes.add(new KeyNode(4071148535365002595L));
        KeyNode.nodes.add(new KeyNode(-1340798707464678934L));
        KeyNode.nodes.add(new KeyNode(5293617136906724882L));
        KeyNode.nodes.add(new KeyNode(3311358542567740427L));
        KeyNode.nodes.add(new KeyNode(8181116247424774810L));
        KeyNode.nodes.add(new KeyNode(5048469735878162092L));
        KeyNode.nodes.add(new KeyNode(2987818471843727072L));
        KeyNode.nodes.add(new KeyNode(2614817821848094576L));
        KeyNode.nodes.add(new KeyNode(7649957337049945412L));
        KeyNode.nodes.add(new KeyNode(-6783608520611409508L));
        KeyNode.nodes.add(new KeyNode(5672678281460721641L));
        KeyNode.nodes.add(new KeyNode(5923708741720064540L));
        KeyNode.nodes.add(new KeyNode(2735924585383862465L));
        KeyNode.nodes.add(new KeyNode(6118572209399141833L));
        KeyNode.nodes.add(new KeyNode(-1312908262444937101L));
        KeyNode.nodes.add(new KeyNode(8865275112800772367L));
        KeyNode.nodes.add(new KeyNode(-2751098918352498144L));
        KeyNode.nodes.add(new KeyNode(5290107854049075716L));
        KeyNode.nodes.add(new KeyNode(-7873722571832413870L));
        KeyNode.nodes.add(new KeyNode(4496147443351224361L));
        KeyNode.nodes.add(new KeyNode(-6233961999569702597L));
        KeyNode.nodes.add(new KeyNode(-3578776967994780230L));
        KeyNode.nodes.add(new KeyNode(-7546307668764122453L));
        KeyNode.nodes.add(new KeyNode(-4020655602051944173L));
        KeyNode.nodes.add(new KeyNode(7482981465666110005L));
        KeyNode.nodes.add(new KeyNode(-7962488100160858154L));
        KeyNode.nodes.add(new KeyNode(-4289599993851607259L));
        KeyNode.nodes.add(new KeyNode(184093028942307459L));
        KeyNode.nodes.add(new KeyNode(-8707108087409212012L));
        KeyNode.nodes.add(new KeyNode(1538446391940420583L));
        KeyNode.nodes.add(new KeyNode(-4923017187302448521L));
        KeyNode.nodes.add(new KeyNode(3085235875557327300L));
        KeyNode.nodes.add(new KeyNode(-3919413961232031073L));
        KeyNode.nodes.add(new KeyNode(-7114169303960737976L));
        KeyNode.nodes.add(new KeyNode(7855829102561264213L));
        KeyNode.nodes.add(new KeyNode(6959791226639810616L));
        KeyNode.nodes.add(new KeyNode(-8294251151571468095L));
        KeyNode.nodes.add(new KeyNode(3677025863359255663L));
        KeyNode.nodes.add(new KeyNode(927208157822378368L));
        KeyNode.nodes.add(new KeyNode(-7342708212064025463L));
        KeyNode.nodes.add(new KeyNode(-2994800884726524096L));
        KeyNode.nodes.add(new KeyNode(4831484600457585821L));
        KeyNode.nodes.add(new KeyNode(8369942120144651736L));
        KeyNode.table = KeyNode.table.clone();
        KeyNode.nodes.add(new KeyNode(7195205807155254551L));
        KeyNode.nodes.add(new KeyNode(-7479509060473982231L));
        KeyNode.nodes.add(new KeyNode(4547755583705195483L));
        KeyNode.nodes.add(new KeyNode(2491711678018118243L));
        KeyNode.nodes.add(new KeyNode(-2875359431092808694L));
        KeyNode.nodes.add(new KeyNode(4387965045770674485L));
        KeyNode.nodes.add(new KeyNode(-1393479263450172664L));
        KeyNode.nodes.add(new KeyNode(-4447620868078602649L));
        KeyNode.nodes.add(new KeyNode(777600586075862167L));
        KeyNode.nodes.add(new KeyNode(7726915344421020528L));
        KeyNode.nodes.add(new KeyNode(5720511908191061886L));
        KeyNode.nodes.add(new KeyNode(-8069196191359809897L));
        KeyNode.nodes.add(new KeyNode(-5893835170998435797L));
        KeyNode.nodes.add(new KeyNode(-9123607847560981213L));
        KeyNode.nodes.add(new KeyNode(-5770449213837289838L));
        KeyNode.nodes.add(new KeyNode(3812935693127284378L));
        KeyNode.nodes.add(new KeyNode(2743555389716250828L));
        KeyNode.nodes.add(new KeyNode(2039353716298294043L));
        KeyNode.nodes.add(new KeyNode(-6064155212190224381L));
        KeyNode.nodes.add(new KeyNode(-2617511348056447900L));
        KeyNode.nodes.add(new KeyNode(-8697401878745762622L));
        KeyNode.nodes.add(new KeyNode(5882725427681976791L));
        KeyNode.nodes.add(new KeyNode(5762544319871382963L));
        KeyNode.nodes.add(new KeyNode(7316424575809672199L));
        KeyNode.nodes.add(new KeyNode(2819897789067465272L));
        KeyNode.nodes.add(new KeyNode(-3609105895999482833L));
        KeyNode.nodes.add(new KeyNode(-1708938026406078644L));
        KeyNode.nodes.add(new KeyNode(-2090051855499095698L));
        KeyNode.nodes.add(new KeyNode(8016625818268419621L));
        KeyNode.nodes.add(new KeyNode(-1767954381055933643L));
        KeyNode.nodes.add(new KeyNode(-8653771049136643119L));
        KeyNode.nodes.add(new KeyNode(-7504794422584671850L));
        KeyNode.nodes.add(new KeyNode(-909798623487606439L));
        KeyNode.nodes.add(new KeyNode(6976973401101198020L));
        KeyNode.nodes.add(new KeyNode(-8105642856117599935L));
        KeyNode.nodes.add(new KeyNode(5826551866722215415L));
        KeyNode.nodes.add(new KeyNode(-1967713036048914473L));
        KeyNode.nodes.add(new KeyNode(-8316479949119634113L));
        KeyNode.nodes.add(new KeyNode(-6125155663980994447L));
        KeyNode.nodes.add(new KeyNode(128047461045434067L));
        KeyNode.nodes.add(new KeyNode(-8013429586430832122L));
        KeyNode.nodes.add(new KeyNode(4567107510828627236L));
        KeyNode.nodes.add(new KeyNode(6205795956123137105L));
        KeyNode.nodes.add(new KeyNode(3697458036976099333L));
        KeyNode.nodes.add(new KeyNode(7731235504755046077L));
        KeyNode.nodes.add(new KeyNode(-7602001521474084667L));
        KeyNode.nodes.add(new KeyNode(2527657533901686779L));
        KeyNode.nodes.add(new KeyNode(6557954760829814647L));
        KeyNode.nodes.add(new KeyNode(726534304475156991L));
        KeyNode.nodes.add(new KeyNode(1645937985683632523L));
        KeyNode.nodes.add(new KeyNode(-2888894352348313725L));
        KeyNode.nodes.add(new KeyNode(-653938843343616025L));
        KeyNode.nodes.add(new KeyNode(8139702842700047464L));
        KeyNode.nodes.add(new KeyNode(6305927506647815105L));
        KeyNode.nodes.add(new KeyNode(-9122432166129834192L));
        KeyNode.nodes.add(new KeyNode(-5200760749636828675L));
        KeyNode.nodes.add(new KeyNode(-8743898176361138890L));
        KeyNode.nodes.add(new KeyNode(8260300700874858880L));
        KeyNode.nodes.add(new KeyNode(3138052042204827920L));
        KeyNode.nodes.add(new KeyNode(-1419799560219479341L));
        KeyNode.nodes.add(new KeyNode(-6012701445965508334L));
        KeyNode.nodes.add(new KeyNode(-4750784976863582489L));
        KeyNode.nodes.add(new KeyNode(-94971157123566603L));
        KeyNode.nodes.add(new KeyNode(-1050129594192510938L));
        KeyNode.nodes.add(new KeyNode(-1420153685515390861L));
        KeyNode.nodes.add(new KeyNode(-832161803156156026L));
        KeyNode.nodes.add(new KeyNode(8673950832700958098L));
        KeyNode.nodes.add(new KeyNode(3776854713085739998L));
        KeyNode.nodes.add(new KeyNode(-4396547373009025379L));
        KeyNode.nodes.add(new KeyNode(2163540202861560140L));
        KeyNode.nodes.add(new KeyNode(603198485179946407L));
        KeyNode.nodes.add(new KeyNode(-1141809847260405490L));
        KeyNode.nodes.add(new KeyNode(9206127366191305221L));
        KeyNode.nodes.add(new KeyNode(7692177535348032374L));
        KeyNode.nodes.add(new KeyNode(-4442320377031036326L));
        KeyNode.nodes.add(new KeyNode(7762257963467723999L));
        KeyNode.nodes.add(new KeyNode(1659504733636831032L));
        KeyNode.nodes.add(new KeyNode(-7053523633955663868L));
        KeyNode.nodes.add(new KeyNode(-4727301430798061279L));
        KeyNode.nodes.add(new KeyNode(6938122755492638893L));
        KeyNode.nodes.add(new KeyNode(-4647973335317028146L));
        KeyNode.nodes.add(new KeyNode(-6111154912678506446L));
        KeyNode.nodes.add(new KeyNode(-5289558636196920383L));
        KeyNode.nodes.add(new KeyNode(7888822533502640785L));
        KeyNode.table = KeyNode.table.clone();
        KeyNode.nodes.add(new KeyNode(4496083969497818779L));
        KeyNode.nodes.add(new KeyNode(-7534866030686575930L));
        KeyNode.nodes.add(new KeyNode(8723367169083478132L));
        KeyNode.nodes.add(new KeyNode(5898901264158954572L));
        KeyNode.nodes.add(new KeyNode(-3812727931200470802L));
        KeyNode.nodes.add(new KeyNode(3559776891865280617L));
        KeyNode.nodes.add(new KeyNode(6624748024038446473L));
        KeyNode.nodes.add(new KeyNode(-2537437411595021771L));
        KeyNode.nodes.add(new KeyNode(-4545216506132113628L));
        KeyNode.nodes.add(new KeyNode(-6145333689241250587L));
        KeyNode.nodes.add(new KeyNode(1427909743941485830L));
        KeyNode.nodes.add(new KeyNode(-2725514116927084821L));
        KeyNode.nodes.add(new KeyNode(6089108158091010466L));
        KeyNode.nodes.add(new KeyNode(-4711216748370373719L));
        KeyNode.nodes.add(new KeyNode(8080354348414988516L));
        KeyNode.nodes.add(new KeyNode(6419442696200742232L));
        KeyNode.nodes.add(new KeyNode(6291183693977327558L));
        KeyNode.nodes.add(new KeyNode(-9192030206565838478L));
        KeyNode.nodes.add(new KeyNode(1732762958233376448L));
        KeyNode.nodes.add(new KeyNode(6707100428273836753L));
        KeyNode.nodes.add(new KeyNode(9175011340234233014L));
        KeyNode.nodes.add(new KeyNode(6377068722793030759L));
        KeyNode.nodes.add(new KeyNode(-895455702503045836L));
        KeyNode.nodes.add(new KeyNode(-4214483374852373286L));
        KeyNode.nodes.add(new KeyNode(-267899927345321998L));
        KeyNode.nodes.add(new KeyNode(5893380205347280709L));
        KeyNode.nodes.add(new KeyNode(-7931795322774363524L));
        KeyNode.nodes.add(new KeyNode(2428514257941799438L));
        KeyNode.nodes.add(new KeyNode(-7610704432089201650L));
        KeyNode.nodes.add(new KeyNode(-1402079754868934881L));
        KeyNode.nodes.add(new KeyNode(3500123137298899673L));
        KeyNode.nodes.add(new KeyNode(5350475815687829212L));
        KeyNode.nodes.add(new KeyNode(-4419757069949704663L));
        KeyNode.nodes.add(new KeyNode(5941755719772057818L));
        KeyNode.nodes.add(new KeyNode(-4510467968617373456L));
        KeyNode.nodes.add(new KeyNode(-9170913038297312912L));
        KeyNode.nodes.add(new KeyNode(-7917523791438994256L));
        KeyNode.nodes.add(new KeyNode(-9145016398312242598L));
        KeyNode.nodes.add(new KeyNode(1560709232206279468L));
        KeyNode.nodes.add(new KeyNode(-6308380541657917907L));
        KeyNode.nodes.add(new KeyNode(-7895618455457124282L));
        KeyNode.nodes.add(new KeyNode(4767746014716019028L));
        KeyNode.nodes.add(new KeyNode(-6820417461135711984L));
        KeyNode.nodes.add(new KeyNode(126421518805918601L));
        KeyNode.nodes.add(new KeyNode(-3675451207187193424L));
        KeyNode.nodes.add(new KeyNode(-8751571477740728066L));
        KeyNode.nodes.add(new KeyNode(-8892799189458361345L));
        KeyNode.nodes.add(new KeyNode(-3341324169449102817L));
        KeyNode.nodes.add(new KeyNode(2491634951429349858L));
        KeyNode.nodes.add(new KeyNode(-2033526399421331766L));
        KeyNode.nodes.add(new KeyNode(-4740837184712087910L));
        KeyNode.nodes.add(new KeyNode(1922092579270767594L));
        KeyNode.nodes.add(new KeyNode(-1296103239280434358L));
        KeyNode.nodes.add(new KeyNode(5924106746131358216L));
        KeyNode.nodes.add(new KeyNode(889487085083824845L));
        KeyNode.nodes.add(new KeyNode(8136325229285425505L));
        KeyNode.nodes.add(new KeyNode(-2372164908274550819L));
        KeyNode.nodes.add(new KeyNode(-8099430475622836558L));
        KeyNode.nodes.add(new KeyNode(-2154334818952284471L));
        KeyNode.nodes.add(new KeyNode(-2597392564330702998L));
        KeyNode.nodes.add(new KeyNode(5466334265334579990L));
        KeyNode.nodes.add(new KeyNode(-4685690061611616988L));
        KeyNode.nodes.add(new KeyNode(-3189961659305683778L));
        KeyNode.nodes.add(new KeyNode(7299419568492442528L));
        KeyNode.nodes.add(new KeyNode(-5665997485763652196L));
        KeyNode.nodes.add(new KeyNode(-2746964206439651703L));
        KeyNode.nodes.add(new KeyNode(2246969947845763793L));
        KeyNode.nodes.add(new KeyNode(-5485282014046305301L));
        KeyNode.nodes.add(new KeyNode(1039641558270378305L));
        KeyNode.nodes.add(new KeyNode(-7211403023334244126L));
        KeyNode.nodes.add(new KeyNode(4957664061515112880L));
        KeyNode.nodes.add(new KeyNode(4375545395295957107L));
        KeyNode.nodes.add(new KeyNode(-2572268848075050423L));
        KeyNode.nodes.add(new KeyNode(-6426084977843355647L));
        KeyNode.nodes.add(new KeyNode(4110646933262682031L));
        KeyNode.nodes.add(new KeyNode(1351629879701038829L));
        KeyNode.nodes.add(new KeyNode(7666103429425177181L));
        KeyNode.nodes.add(new KeyNode(4609087271062504377L));
        KeyNode.nodes.add(new KeyNode(-5313881024579501252L));
        KeyNode.nodes.add(new KeyNode(-7469955430813088057L));
        KeyNode.nodes.add(new KeyNode(4180298741959992960L));
        KeyNode.nodes.add(new KeyNode(6421651950114156591L));
        KeyNode.nodes.add(new KeyNode(-4194506498706065692L));
        KeyNode.nodes.add(new KeyNode(1397251921016034658L));
        KeyNode.nodes.add(new KeyNode(7639936421200954136L));
        KeyNode.nodes.add(new KeyNode(-4541434311917001563L));
        KeyNode.nodes.add(new KeyNode(7037118958283207588L));
        KeyNode.nodes.add(new KeyNode(-8858445010431137823L));
        KeyNode.nodes.add(new KeyNode(3922762895742632669L));
        KeyNode.nodes.add(new KeyNode(6023151660695897236L));
        KeyNode.nodes.add(new KeyNode(-3529323110251575398L));
        KeyNode.nodes.add(new KeyNode(2362789326322227101L));
        KeyNode.nodes.add(new KeyNode(7938797108990574598L));
        KeyNode.nodes.add(new KeyNode(830419906952279300L));
        KeyNode.nodes.add(new KeyNode(4503160908439560429L));
        KeyNode.nodes.add(new KeyNode(2332345897539162326L));
        KeyNode.nodes.add(new KeyNode(3251449455778072532L));
        KeyNode.nodes.add(new KeyNode(-2646878587852818572L));
        KeyNode.nodes.add(new KeyNode(2676522919250735130L));
        KeyNode.nodes.add(new KeyNode(2702554816654688666L));
        KeyNode.nodes.add(new KeyNode(221357797927360461L));
        KeyNode.nodes.add(new KeyNode(-7387238026333104988L));
        KeyNode.nodes.add(new KeyNode(-870804849412020339L));
        KeyNode.nodes.add(new KeyNode(-4545445690984431356L));
        KeyNode.nodes.add(new KeyNode(-6906711928774712962L));
        KeyNode.nodes.add(new KeyNode(-6596620001108336352L));
        KeyNode.nodes.add(new KeyNode(-2258884411575261349L));
        KeyNode.nodes.add(new KeyNode(-687311100050983731L));
        KeyNode.nodes.add(new KeyNode(1225697858823652261L));
        KeyNode.nodes.add(new KeyNode(-732466074476351306L));
        KeyNode.nodes.add(new KeyNode(-8775727638253328772L));
        KeyNode.nodes.add(new KeyNode(-2188794411755207158L));
        KeyNode.nodes.add(new KeyNode(519838570477310771L));
        KeyNode.nodes.add(new KeyNode(3946774183565115478L));
        KeyNode.nodes.add(new KeyNode(1786406925933733741L));
        KeyNode.nodes.add(new KeyNode(2999166823741072468L));
        KeyNode.nodes.add(new KeyNode(-7851636379885467849L));
        KeyNode.nodes.add(new KeyNode(5481659525917648721L));
        KeyNode.nodes.add(new KeyNode(-5957407724424568069L));
        KeyNode.nodes.add(new KeyNode(6182501844251804041L));
        KeyNode.nodes.add(new KeyNode(6736655317018129005L));
        KeyNode.nodes.add(new KeyNode(-3334198442869997136L));
        KeyNode.nodes.add(new KeyNode(-9051442070391049760L));
        KeyNode.nodes.add(new KeyNode(-7029339480384760524L));
        KeyNode.nodes.add(new KeyNode(-2020810399471201613L));
        KeyNode.nodes.add(new KeyNode(-933993495764556419L));
        KeyNode.nodes.add(new KeyNode(-7662957220148674058L));
        KeyNode.nodes.add(new KeyNode(135938484828370719L));
        KeyNode.nodes.add(new KeyNode(-6743083953484814415L));
        KeyNode.nodes.add(new KeyNode(1832611468309701710L));
        KeyNode.nodes.add(new KeyNode(-2581058965794462833L));
        KeyNode.nodes.add(new KeyNode(4371994117724262674L));
        KeyNode.nodes.add(new KeyNode(-1579002891550644914L));
        KeyNode.nodes.add(new KeyNode(-3749469222279306753L));
        KeyNode.nodes.add(new KeyNode(-7142468185540620158L));
        KeyNode.nodes.add(new KeyNode(-854570356837030889L));
        KeyNode.nodes.add(new KeyNode(2653150845827121539L));
        KeyNode.nodes.add(new KeyNode(2216411633319244287L));
        KeyNode.nodes.add(new KeyNode(-6377418691588394198L));
        KeyNode.nodes.add(new KeyNode(-5238172601003687355L));
        KeyNode.nodes.add(new KeyNode(1095612138275729970L));
        KeyNode.nodes.add(new KeyNode(-191521717176199712L));
        KeyNode.nodes.add(new KeyNode(-3947726194107146169L));
        KeyNode.nodes.add(new KeyNode(1934590803568211693L));
        KeyNode.nodes.add(new KeyNode(199356707922843327L));
        KeyNode.nodes.add(new KeyNode(-7187626964840181548L));
        KeyNode.nodes.add(new KeyNode(8681102127816925233L));
        KeyNode.nodes.add(new KeyNode(5010134661272560958L));
        KeyNode.nodes.add(new KeyNode(-1657376815096720362L));
        KeyNode.nodes.add(new KeyNode(7326900131852084918L));
        KeyNode.nodes.add(new KeyNode(-2752179928455937943L));
        KeyNode.nodes.add(new KeyNode(-5959561155901614587L));
        KeyNode.nodes.add(new KeyNode(-221088575869483029L));
        KeyNode.nodes.add(new KeyNode(-4464930617822867366L));
        KeyNode.nodes.add(new KeyNode(505193464486487028L));
        KeyNode.nodes.add(new KeyNode(-8607289991331593281L));
        KeyNode.nodes.add(new KeyNode(7971347465780352759L));
        KeyNode.nodes.add(new KeyNode(-1996253778324376241L));
        KeyNode.nodes.add(new KeyNode(-4269981749784280248L));
        KeyNode.nodes.add(new KeyNode(-6232416445379046570L));
        KeyNode.nodes.add(new KeyNode(-2166663797824421717L));
        KeyNode.nodes.add(new KeyNode(-8202041213210393334L));
        KeyNode.nodes.add(new KeyNode(6707314169122025584L));
        KeyNode.table = KeyNode.table.clone();
        KeyNode.nodes.add(new KeyNode(-682466709260950266L));
        KeyNode.nodes.add(new KeyNode(-5236055448948628238L));
        KeyNode.nodes.add(new KeyNode(-2304534186341034472L));
        KeyNode.nodes.add(new KeyNode(221000015838037479L));
        KeyNode.nodes.add(new KeyNode(-2458127508675173306L));
        KeyNode.nodes.add(new KeyNode(-6570514177807301927L));
        KeyNode.nodes.add(new KeyNode(-6025288185929624869L));
        KeyNode.nodes.add(new KeyNode(1319120491634082069L));
        KeyNode.nodes.add(new KeyNode(-7231978377453092482L));
        KeyNode.nodes.add(new KeyNode(-8356742982595382798L));
        KeyNode.nodes.add(new KeyNode(-1387404833090325537L));
        KeyNode.nodes.add(new KeyNode(8456903289121718601L));
        KeyNode.nodes.add(new KeyNode(3763607059450007736L));
        KeyNode.nodes.add(new KeyNode(-5821158643082603355L));
        KeyNode.nodes.add(new KeyNode(-9141249013094308263L));
        KeyNode.nodes.add(new KeyNode(-4830486418225745860L));
        KeyNode.nodes.add(new KeyNode(-5866254719178746542L));
        KeyNode.nodes.add(new KeyNode(4347748068768924664L));
        KeyNode.nodes.add(new KeyNode(2773285976734507894L));
        KeyNode.nodes.add(new KeyNode(5355031297081148838L));
        KeyNode.nodes.add(new KeyNode(1136299485239722987L));
        KeyNode.nodes.add(new KeyNode(3947554075338716902L));
        KeyNode.nodes.add(new KeyNode(-7822423982771465656L));
        KeyNode.nodes.add(new KeyNode(-5594500187295505101L));
        KeyNode.nodes.add(new KeyNode(-3218865295122061828L));
        KeyNode.nodes.add(new KeyNode(7495574744000173033L));
        KeyNode.nodes.add(new KeyNode(7153093740109993669L));
        KeyNode.nodes.add(new KeyNode(-1312845495335480158L));
        KeyNode.nodes.add(new KeyNode(2055071255243895696L));
        KeyNode.nodes.add(new KeyNode(-1796507066260617337L));
        KeyNode.nodes.add(new KeyNode(6275432003243169226L));
        KeyNode.nodes.add(new KeyNode(6770724260883980802L));
        KeyNode.nodes.add(new KeyNode(2452256458923217932L));
        KeyNode.nodes.add(new KeyNode(5143915545089110207L));
        KeyNode.nodes.add(new KeyNode(2554013494992066177L));
        KeyNode.nodes.add(new KeyNode(-8257087438296168659L));
        KeyNode.nodes.add(new KeyNode(1535743968828915937L));
        KeyNode.nodes.add(new KeyNode(-1133327986090155236L));
        KeyNode.nodes.add(new KeyNode(8084102090441577517L));
        KeyNode.nodes.add(new KeyNode(1538867934848836302L));
        KeyNode.nodes.add(new KeyNode(-6207282083556659151L));
        KeyNode.nodes.add(new KeyNode(-5633662684346399742L));
        KeyNode.nodes.add(new KeyNode(1139863393280246170L));
        KeyNode.nodes.add(new KeyNode(2841665630484235906L));
        KeyNode.nodes.add(new KeyNode(7446329058194187790L));
        KeyNode.nodes.add(new KeyNode(5072053732457989451L));
        KeyNode.nodes.add(new KeyNode(3641851595588777667L));
        KeyNode.nodes.add(new KeyNode(-2644931778405306086L));
        KeyNode.nodes.add(new KeyNode(7361783594605994307L));
        KeyNode.nodes.add(new KeyNode(8369161566515507519L));
        KeyNode.nodes.add(new KeyNode(-2589086105208289412L));
        KeyNode.nodes.add(new KeyNode(5540260315486458179L));
        KeyNode.nodes.add(new KeyNode(-4535278760835660183L));
        KeyNode.nodes.add(new KeyNode(-8125281613584702867L));
        KeyNode.nodes.add(new KeyNode(5142238375802419051L));
        KeyNode.nodes.add(new KeyNode(-8203614746110287655L));
        KeyNode.nodes.add(new KeyNode(8625533789723636226L));
        KeyNode.nodes.add(new KeyNode(-3834134733469870253L));
        KeyNode.nodes.add(new KeyNode(1146659131056403933L));
        KeyNode.nodes.add(new KeyNode(-1440917323432638502L));
        KeyNode.nodes.add(new KeyNode(-4992327714931783752L));
        KeyNode.nodes.add(new KeyNode(-2648970201732888654L));
        KeyNode.nodes.add(new KeyNode(1518325625000645496L));
        KeyNode.nodes.add(new KeyNode(-655395042910285219L));
        // This is assigned after the last preloaded node, so only nodes built later and
        // findOrCreate's index computation use this table.
        KeyNode.table = new int[]{-20, -13, -46, -52, -42, -4, -19, -53, -36, 4, -41, -18, -37, -21, 13, -22, -29, -21, -8, -2, 20, 2, -30, -18, -18, 19, 8, -12, -28, 18, -27, -2, -8, 2, 21, -8, -27, 22, 21, 12, 8, 18, 18, 8, 36, 29, 42, -11, 46, 37, -12, 41, 30, -1, 1, 52, 28, 27, 11, -2, 53, 2, 12, 27};
    }
}
