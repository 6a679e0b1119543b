// Stand-in for FML's Event (Forge 1.7.10), the base of every event posted on an EventBus.
package cpw.mods.fml.common.eventhandler;

public class Event {}
