// Stand-in for Minecraft's EntityType (class_1299).
package net.minecraft;

@SuppressWarnings("unused")
public record class_1299<T extends class_1297>(String id, float width, float height) {
    /**
     * Only three entity types exist in this stub, while Minecraft's EntityType defines every
     * entity type of the game.
     */
    public static final class_1299<class_1646> field_6077 = new class_1299<>("villager", 0.6F, 1.95F);
    public static final class_1299<class_1297> PIG = new class_1299<>("pig", 0.9F, 0.9F);
    public static final class_1299<class_1657> PLAYER = new class_1299<>("player", 0.6F, 1.8F);
}
