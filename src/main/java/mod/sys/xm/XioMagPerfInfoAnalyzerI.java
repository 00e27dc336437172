package mod.sys.xm;

/**
 * <p>Title: XioMagPerfInfoAnalyzerI.java</p>
 *
 * <p>Description: Marker interface for performance information analyzers.</p>
 * 
 */
public interface XioMagPerfInfoAnalyzerI
{

}
