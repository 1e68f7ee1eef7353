// Stand-in for Fabric API's ClientPlayNetworking: decodes received bytes with the payload's codec and
// calls the receiver registered for its id, with the client in the context.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

import java.util.HashMap;
import java.util.Map;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_8710.class_9154<T> id, byte[] bytes) {
        T payload = PayloadTypeRegistry.playS2C().codec(id).decode(new class_9129(bytes));
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(id);
        if (handler != null) handler.receive(payload, () -> class_310.method_1551());
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
