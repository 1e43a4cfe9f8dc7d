package com.beldano.aetherbossfree;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

/**
 * MC 1.20.1 Forge 纯 Mixin 补丁，取消「天境（The Aether）」里滑行魔石（Slider）和烈阳巨灵（Sun Spirit）的免伤判定。
 *
 * <p>补丁改法：
 * <ul>
 *   <li><b>Slider</b>：{@code canDamageSlider} 直接把攻击者 / 投射物射手 / 伤害来源当作有效攻击者返回</li>
 *   <li><b>SunSpirit</b>：{@code m_6673_} 只在实体已被移除时才免伤</li>
 * </ul>
 *
 * <p>两个 mixin 都用字符串 target 并标了 {@code require = 0}，天境目标方法对不上时补丁只是不生效；
 * {@link PatchCheck} 会在玩家登录时提示补丁是否挂上。
 */
@Mod(AetherBossFreeMod.MOD_ID)
public final class AetherBossFreeMod {
    public static final String MOD_ID = "aether_boss_free";
    /**
     * Must equal the Aether mod id, or PatchCheck reports the mod as missing even when it is
     * installed.
     */
    public static final String AETHER_MOD_ID = "aether";
    /**
     * These names serve as mixin string targets and for Class.forName, so a moved class silently
     * disables the patch.
     */
    public static final String SLIDER_CLASS = "com.aetherteam.aether.entity.monster.dungeon.boss.Slider";
    public static final String SUN_SPIRIT_CLASS = "com.aetherteam.aether.entity.monster.dungeon.boss.SunSpirit";
    private static final Logger LOGGER = LogUtils.getLogger();

    public AetherBossFreeMod() {
        LOGGER.info("[天境Boss破防补丁] 已加载：准备取消滑行魔石与烈阳巨灵的免伤机制。");
    }
}
