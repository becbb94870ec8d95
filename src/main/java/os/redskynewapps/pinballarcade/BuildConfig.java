package os.redskynewapps.pinballarcade;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
