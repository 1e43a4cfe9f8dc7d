// Stand-in for Forge's ModList: the ids of the mods that the server loaded.
package net.minecraftforge.fml;

import java.util.*;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new HashSet<>();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
    public void load(String... modIds) { Collections.addAll(loaded, modIds); }
}
