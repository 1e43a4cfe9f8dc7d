/*
 * On each player login, checks once whether the Aether mod is loaded and whether the two patched
 * methods exist on their boss classes, caches the chat text built from those checks, and sends it
 * to the joining player.
 */
package com.beldano.aetherbossfree;

import java.lang.reflect.Method;

import net.minecraft.network.chat.Component;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * 玩家登录世界时给一句提示：天境本体在不在、补丁的两个目标方法是否都能找到。提示文本只生成一次并缓存。
 */
@Mod.EventBusSubscriber(modid = AetherBossFreeMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class PatchCheck {
    /**
     * Null until the first login; after that every later login reuses the cached text, so the mod
     * and reflection checks run only once.
     */
    private static String cachedMessage;

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (cachedMessage == null) {
            cachedMessage = buildMessage();
        }
        if (cachedMessage.isEmpty()) {
            return;
        }
        event.getEntity().m_5661_(Component.m_237113_(cachedMessage), false);
    }

    private static String buildMessage() {
        // Checked first so a missing mod gets its own message instead of being reported as two
        // unmatched methods.
        if (!ModList.get().isLoaded(AetherBossFreeMod.AETHER_MOD_ID)) {
            return "\u00a7c[天境Boss破防补丁] 没检测到「天境 The Aether」mod，这个补丁要和天境一起装才有用。";
        }
        boolean sliderOk = hasMethod(AetherBossFreeMod.SLIDER_CLASS, "canDamageSlider");
        // Either name counts because hasMethod returns true on a match with any of the names
        // passed.
        boolean spiritOk = hasMethod(AetherBossFreeMod.SUN_SPIRIT_CLASS, "m_6673_", "isInvulnerableTo");
        if (sliderOk && spiritOk) {
            return "\u00a7a[天境Boss破防补丁] 已生效：滑行魔石、烈阳巨灵现在任何武器都能直接打出全额伤害。";
        }
        if (!sliderOk && !spiritOk) {
            return "\u00a7c[天境Boss破防补丁] 你装的天境版本太旧，补丁挂不上；请把天境更新到 1.20.1-1.4.0 及以上。";
        }
        // Exactly one check failed here, so the ternary names the other boss: sliderOk true with
        // spiritOk false names the Sun Spirit.
        return "\u00a7e[天境Boss破防补丁] "
                + (sliderOk ? "烈阳巨灵" : "滑行魔石")
                + "的免伤判定没挂上，你的天境版本可能不是 1.20.1 的 1.4.x / 1.5.x。";
    }

    /** 类里声明了 {@code names} 中任一名字的方法就返回 true；类加载失败时返回 false。 */
    private static boolean hasMethod(String className, String... names) {
        try {
            Class<?> type = Class.forName(className);
            // getDeclaredMethods lists only methods declared on this class itself, so a method the
            // boss only inherits reads as missing.
            for (Method method : type.getDeclaredMethods()) {
                for (String name : names) {
                    if (method.getName().equals(name)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable throwable) {
            return false;
        }
    }
}
