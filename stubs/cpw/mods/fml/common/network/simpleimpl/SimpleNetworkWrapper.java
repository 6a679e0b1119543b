// Stand-in for FML's SimpleNetworkWrapper (Forge 1.7.10): sendToAll passes a message through a ByteBuf to the
// handler registered for Side.CLIENT, as the one client is this JVM's.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> messageTypes = new HashMap<>();
    private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    /**
     * The channel name is dropped, while FML opens a network channel under it.
     */
    public SimpleNetworkWrapper(String channelName) {}

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        discriminators.put(requestMessageType, discriminator);
        messageTypes.put(discriminator, requestMessageType);
        handlers.put(side + "/" + discriminator, (IMessageHandler<IMessage, ?>) newInstance(messageHandler));
    }

    /**
     * The handler runs before sendToAll returns, while FML delivers the message later on each
     * connected client.
     */
    public void sendToAll(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        int discriminator = buf.readByte();
        IMessage received = newInstance(messageTypes.get(discriminator));
        received.fromBytes(buf);
        handlers.get(Side.CLIENT + "/" + discriminator).onMessage(received, new MessageContext(Side.CLIENT));
    }

    private static <T> T newInstance(Class<? extends T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
