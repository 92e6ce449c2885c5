/*
 * Describes one module entry with a title, an int icon value and a flag for whether the module is
 * assigned.
 */
package com.seltenex.smarterp.models;

public class ModuleModel {

    private String ModuleTitle;
    /**
     * The icon is kept as an int and stored as given, with no check on its value.
     */
    private int ModuleIcon;
    private boolean isModuleAssigned;

    /**
     * Leaves the title null, the icon 0 and the assigned flag false until the setters run.
     */
    public ModuleModel() {
    }

    public ModuleModel(String moduleTitle, int moduleIcon, boolean isModuleAssigned) {
        ModuleTitle = moduleTitle;
        ModuleIcon = moduleIcon;
        this.isModuleAssigned = isModuleAssigned;
    }

    public String getModuleTitle() {
        return ModuleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        ModuleTitle = moduleTitle;
    }

    public int getModuleIcon() {
        return ModuleIcon;
    }

    public void setModuleIcon(int moduleIcon) {
        ModuleIcon = moduleIcon;
    }

    public boolean isModuleAssigned() {
        return isModuleAssigned;
    }

    public void setModuleAssigned(boolean moduleAssigned) {
        isModuleAssigned = moduleAssigned;
    }
}
