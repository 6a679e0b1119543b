// Stand-in for Minecraft 1.7.10's ModelBiped, with the limb parts under their SRG names.
package net.minecraft.client.model;

public class ModelBiped {
    public ModelRenderer field_78112_f = new ModelRenderer(); // right arm
    public ModelRenderer field_78113_g = new ModelRenderer(); // left arm
    public ModelRenderer field_78123_h = new ModelRenderer(); // right leg
    public ModelRenderer field_78124_i = new ModelRenderer(); // left leg
}
