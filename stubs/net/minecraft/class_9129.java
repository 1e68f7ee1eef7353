// Stand-in for Minecraft's RegistryByteBuf (class_9129) over real bytes: written at the end, read
// from the front, as Netty's buffers are.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    /**
     * Each instance only writes or only reads, unlike a Netty buffer: the no-argument form has no
     * input, and the byte-array form's writes are never read.
     */
    private final DataInputStream in;

    /** A buffer to write into. */
    public class_9129() {
        in = null;
    }

    /** A buffer that reads the given bytes. */
    public class_9129(byte[] data) {
        in = new DataInputStream(new java.io.ByteArrayInputStream(data));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    private interface Write {
        void run() throws IOException;
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    private void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private <T> T read(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new IllegalStateException("Packet too short", e);
        }
    }

    public void method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            bytes.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes.write(value);
    }

    public int method_10816() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = read(in::readByte);
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
            if (shift >= 28) throw new IllegalStateException("VarInt too big");
        }
    }

    public void method_62786(int syncId) {
        method_10804(syncId);
    }

    public int method_62788() {
        return method_10816();
    }

    public void method_52964(boolean value) {
        write(() -> out.writeBoolean(value));
    }

    public boolean readBoolean() {
        return read(in::readBoolean);
    }

    public void method_53002(int value) {
        write(() -> out.writeInt(value));
    }

    public int readInt() {
        return read(in::readInt);
    }

    public void method_52941(float value) {
        write(() -> out.writeFloat(value));
    }

    public float readFloat() {
        return read(in::readFloat);
    }

    /**
     * No length limit is checked, where the game caps strings at 32767 characters and throws an
     * EncoderException.
     */
    public void writeString(String value) {
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        method_10804(data.length);
        write(() -> out.write(data));
    }

    public String readString() {
        return new String(read(() -> in.readNBytes(method_10816())), StandardCharsets.UTF_8);
    }
}
