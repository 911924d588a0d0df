package app.gps.state;

import app.compose.runtime.ComposeScope;

/**
 * Keys built once at class load and shared by every caller. Each pairs a fixed int with one lambda
 * constant and the same false flag.
 */
public abstract class ComposableKeys {
    public static final ComposeScope bluetoothKey;
    public static final ComposeScope cameraKey;
    public static final ComposeScope gpsKey;
    public static final ComposeScope locationKey;
    public static final ComposeScope nearbyKey;
    public static final ComposeScope permissionKey;
    public static final ComposeScope rationaleKey;
    public static final ComposeScope settingsKey;

    static {
        ListItemsLambda listItemsLambda = ListItemsLambda.INSTANCE;
        // Fields pair with lambdas by these assignments, not by name. For example, rationaleKey
        // uses SectionLambda.Header and cameraKey uses SectionLambda.Button.
        ComposeScope bVar = new ComposeScope(2089819212, listItemsLambda, false);
        permissionKey = bVar;
        SectionLambda sectionLambda = SectionLambda.Header;
        ComposeScope bVar2 = new ComposeScope(-1424632944, sectionLambda, false);
        rationaleKey = bVar2;
        ItemLambda itemLambda = ItemLambda.ListItem;
        ComposeScope bVar3 = new ComposeScope(-1610411754, itemLambda, false);
        settingsKey = bVar3;
        SectionLambda sectionLambda2 = SectionLambda.Empty;
        ComposeScope bVar4 = new ComposeScope(963841726, sectionLambda2, false);
        gpsKey = bVar4;
        ItemLambda itemLambda2 = ItemLambda.ButtonLabel;
        ComposeScope bVar5 = new ComposeScope(-1852588703, itemLambda2, false);
        nearbyKey = bVar5;
        SectionLambda sectionLambda3 = SectionLambda.Body;
        ComposeScope bVar6 = new ComposeScope(1537043194, sectionLambda3, false);
        locationKey = bVar6;
        ItemLambda itemLambda3 = ItemLambda.CardSection;
        ComposeScope bVar7 = new ComposeScope(-1524898897, itemLambda3, false);
        bluetoothKey = bVar7;
        SectionLambda sectionLambda4 = SectionLambda.Button;
        ComposeScope bVar8 = new ComposeScope(627319905, sectionLambda4, false);
        cameraKey = bVar8;
    }
}
