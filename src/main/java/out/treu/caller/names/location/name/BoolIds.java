/*
 * Holds fixed integer identifiers, one per boolean configuration name, as compile-time constants
 * that other code can reference by name.
 */
package out.treu.caller.names.location.name;

public final class BoolIds {
  public static final int abc_action_bar_embed_tabs = 2131492864;
  public static final int abc_action_bar_embed_tabs_pre_jb = 2131492865;
  public static final int abc_action_bar_expanded_action_views_exclusive = 2131492866;
  /**
   * Values do not follow declaration order, so code must use the names and never step from one
   * value to a neighbour.
   */
  public static final int abc_allow_stacked_button_bar = 2131492868;
  public static final int abc_config_actionMenuItemAllCaps = 2131492870;
  public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492869;
  public static final int abc_config_closeDialogWhenTouchOutside = 2131492871;
  public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492867;
}
