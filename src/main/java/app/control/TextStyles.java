package app.control;

import B0.F_2;
import java.lang.Object;
import profile.dto.ProviderFactory;

public abstract class TextStyles {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final F_2 defaultTextStyle = new F_2(Object.f, new ProviderFactory(28));
}
