// Stand-in for Minecraft 1.7.10's ModelRenderer, one part of a model; nothing is drawn here.
package net.minecraft.client.model;

public class ModelRenderer {
    /** Hidden: a hidden part is not drawn. */
    public boolean field_78807_k;
}
