package menu;

// The menu a MenuCallback is told about.
public class MenuModel {
}
