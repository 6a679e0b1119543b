// Stand-in for FML's FMLPreInitializationEvent (Forge 1.7.10).
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File configFile) {
        this.configFile = configFile;
    }

    /**
     * Returns the file given to the constructor, while FML builds it from its config folder and
     * the mod id.
     */
    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
