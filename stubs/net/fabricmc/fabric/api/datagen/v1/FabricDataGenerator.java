// Stand-in for Fabric API's FabricDataGenerator (no data is generated here).
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
