// Stand-in for Minecraft's Player: prints each message shown to it and keeps the last one.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    private String lastMessage;
    public void m_5661_(Component message, boolean actionBar) { lastMessage = message.getString(); System.out.println(lastMessage); }
    public String lastMessage() { return lastMessage; }
}
