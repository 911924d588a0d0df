/*
 * Holds eight ComposableLambdaImpl singletons, created once when the class is initialized. Each
 * one pairs a fixed integer key with a lambda object from ListItemsLambda, SectionLambda or
 * ItemLambda. Only the static block decides which lambda each field holds. For example, gpsKey
 * wraps SectionLambda.Empty and cameraKey wraps SectionLambda.Button.
 */
package app.gps.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableKeys {
    public static final ComposableLambdaImpl bluetoothKey;
    public static final ComposableLambdaImpl cameraKey;
    public static final ComposableLambdaImpl gpsKey;
    public static final ComposableLambdaImpl locationKey;
    public static final ComposableLambdaImpl nearbyKey;
    public static final ComposableLambdaImpl permissionKey;
    public static final ComposableLambdaImpl rationaleKey;
    public static final ComposableLambdaImpl settingsKey;

    static {
        ListItemsLambda listItemsLambda = ListItemsLambda.INSTANCE;
        // ListItemsLambda is used only for permissionKey. The other seven alternate between
        // SectionLambda and ItemLambda constants, starting with SectionLambda.Header.
        ComposableLambdaImpl bVar = new ComposableLambdaImpl(2089819212, false, listItemsLambda);
        permissionKey = bVar;
        // Header, Empty, Body and Button are the four SectionLambda constants used, for
        // rationaleKey, gpsKey, locationKey and cameraKey.
        SectionLambda sectionLambda = SectionLambda.Header;
        ComposableLambdaImpl bVar2 = new ComposableLambdaImpl(-1424632944, false, sectionLambda);
        rationaleKey = bVar2;
        // ListItem, ButtonLabel and CardSection are the three ItemLambda constants used, for
        // settingsKey, nearbyKey and bluetoothKey.
        ItemLambda itemLambda = ItemLambda.ListItem;
        ComposableLambdaImpl bVar3 = new ComposableLambdaImpl(-1610411754, false, itemLambda);
        settingsKey = bVar3;
        SectionLambda sectionLambda2 = SectionLambda.Empty;
        ComposableLambdaImpl bVar4 = new ComposableLambdaImpl(963841726, false, sectionLambda2);
        gpsKey = bVar4;
        ItemLambda itemLambda2 = ItemLambda.ButtonLabel;
        ComposableLambdaImpl bVar5 = new ComposableLambdaImpl(-1852588703, false, itemLambda2);
        nearbyKey = bVar5;
        SectionLambda sectionLambda3 = SectionLambda.Body;
        ComposableLambdaImpl bVar6 = new ComposableLambdaImpl(1537043194, false, sectionLambda3);
        locationKey = bVar6;
        ItemLambda itemLambda3 = ItemLambda.CardSection;
        ComposableLambdaImpl bVar7 = new ComposableLambdaImpl(-1524898897, false, itemLambda3);
        bluetoothKey = bVar7;
        SectionLambda sectionLambda4 = SectionLambda.Button;
        ComposableLambdaImpl bVar8 = new ComposableLambdaImpl(627319905, false, sectionLambda4);
        cameraKey = bVar8;
    }
}
