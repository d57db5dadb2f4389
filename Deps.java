/*
 * Resolves argument coordinates through coursier, parsing Scala ones against 2.13, and prints each
 * fetched jar, aar or bundle file.
 */
import coursierapi.*;
import java.util.*;

public class Deps {
  public static void main(String[] args) throws Exception {
    Fetch fetch = Fetch.create().withArtifactTypes(Set.of("jar", "aar", "bundle"));
    for (String arg : args) fetch.addDependencies(Dependency.parse(arg, ScalaVersion.of("2.13")));
    for (var file : fetch.fetch()) System.out.println(file);
  }
}
