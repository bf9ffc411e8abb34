/*
 * Lays out the café backdrop around the court: a cafe building, twelve tables, chairs at and
 * between them, and ten animated plants, each a separate Scene placed by translation. The model
 * files are listed in modelPaths. The matching assets array starts with empty placeholders that
 * the asset loader overwrites by index, and build must run after that, because it creates every
 * scene from those slots. build runs its placement steps only once and appends every scene to one
 * list, read through getScenes, which stays empty until then.
 */
package app.scene.background;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

import app.scene.CameraOrbit;

import geometry.GeometryKt;
import geometry.Position3d;

import net.mgsx.gltf.scene3d.scene.Scene;
import net.mgsx.gltf.scene3d.scene.SceneAsset;

public final class MatchBackground {
    private final String basePath;
    /**
     * Never assigned, so it keeps Java's default of 0, which is the cafe entry in modelPaths; the
     * other three indices name slots 1 to 3 in the same order.
     */
    private int cafeIndex;
    private final int chairIndex;
    private final int tableIndex;
    private final int plantIndex;

    private final String[] modelPaths;
    private final SceneAsset[] assets;
    private final Array<Scene> scenes;

    private final float tableHeight;
    private final Position3d[] tablePositions;
    private final float chairOffset;
    private final Position3d[] plantPositions;

    private final float leafAngle;

    private boolean built;

    public MatchBackground() {
        new CameraOrbit();
        this.basePath = "3d/background/match1/";
        this.chairIndex = 1;
        this.tableIndex = 2;
        this.plantIndex = 3;

        this.modelPaths = new String[]{
                basePath + "cafe.glb",
                basePath + "chair.glb",
                basePath + "table.glb",
                basePath + "plant-joinedLeafsUnlinked.glb",
        };

        this.assets = new SceneAsset[modelPaths.length];
        for (int i = 0; i < assets.length; i++) {
            this.assets[i] = new SceneAsset();
        }
        this.scenes = new Array<Scene>();

        this.tableHeight = 0.2f;
        // Six positions on the left, mirrored on X by six on the right, all at tableHeight 0.2.
        this.tablePositions = new Position3d[]{
                // Left side
                new Position3d(-6.5f, tableHeight, -8.5f),
                new Position3d(-9.5f, tableHeight, -8.5f),
                new Position3d(-6.5f, tableHeight, -11.5f),
                new Position3d(-9.5f, tableHeight, -15.5f),
                new Position3d(-9.5f, tableHeight, -21.5f),
                new Position3d(-9.5f, tableHeight, -27.5f),
                // Right side
                new Position3d(6.5f, tableHeight, -8.5f),
                new Position3d(9.5f, tableHeight, -8.5f),
                new Position3d(6.5f, tableHeight, -11.5f),
                new Position3d(9.5f, tableHeight, -15.5f),
                new Position3d(9.5f, tableHeight, -21.5f),
                new Position3d(9.5f, tableHeight, -27.5f),
        };
        this.chairOffset = 0.3f;
        // Ten spots, five per side; the fifth on each side sits at 2.2, two units above the rest.
        this.plantPositions = new Position3d[]{
                // Left side
                new Position3d(-3.5f, tableHeight, -7.5f),
                new Position3d(-9.5f, tableHeight, -12.5f),
                new Position3d(-9.5f, tableHeight, -18.5f),
                new Position3d(-9.5f, tableHeight, -24.5f),
                new Position3d(-1.5f, tableHeight + 2, -11.5f),
                // Right side
                new Position3d(3.5f, tableHeight, -7.5f),
                new Position3d(9.5f, tableHeight, -12.5f),
                new Position3d(9.5f, tableHeight, -18.5f),
                new Position3d(9.5f, tableHeight, -24.5f),
                new Position3d(1.5f, tableHeight + 2, -11.5f),
        };
        this.leafAngle = 45f;
    }
    public final void build() {
        if(built) {
            return;
        }
        // Set before the placement steps, so any later call, including one through refresh,
        // returns at once and adds no duplicate scenes.
        built = true;
        addCafe();
        addTables();
        addChairs();
        addPlants();
    }

    private void addCafe() {
        Scene house = new Scene(assets[cafeIndex].scene);

        // setTranslation changes only the translation of the fresh identity transform, which puts
        // the cafe at (0, 0.2, -7).
        house.modelInstance.transform.setTranslation(0f, tableHeight, -7f);

        scenes.add(house);
    }
    private void addTables() {
        for (Position3d position : tablePositions) {
            Scene table = new Scene(assets[tableIndex].scene);

            table.modelInstance.transform.setTranslation(
                    position.getX(),
                    position.getY(),
                    position.getZ()
            );

            scenes.add(table);
        }
    }

    private void addChairs() {
        // Places two chairOnTable instances per table, 0.3 to either side on X. For the table at
        // -6.5 they land at -6.2 and -6.8, giving 24 chairs in all.
        for (Position3d position : tablePositions) {
            Scene chair = new Scene(assets[chairIndex].scene, "chairOnTable");
            chair.modelInstance.transform.setTranslation(
                    position.getX() + chairOffset,
                    position.getY(),
                    position.getZ()
            );
            scenes.add(chair);

            chair = new Scene(assets[chairIndex].scene, "chairOnTable");
            chair.modelInstance.transform.setTranslation(
                    position.getX() - chairOffset,
                    position.getY(),
                    position.getZ()
            );
            scenes.add(chair);
        }

        Position3d[] brickChairX = new Position3d[]{
                new Position3d(-6f, tableHeight, -16f),
                new Position3d(-6f, tableHeight, -17f),
                new Position3d(-6, tableHeight, -18f),
                new Position3d(-6, tableHeight, -19f)
        };
        // Four fixed spots at x -6, each copied at x 6, add eight plain chair instances.
        for (Position3d position : brickChairX) {
            Scene chair = new Scene(assets[chairIndex].scene, "chair");

            chair.modelInstance.transform.setTranslation(
                    position.getX(),
                    position.getY(),
                    position.getZ()
            );
            scenes.add(chair);

            chair = new Scene(assets[chairIndex].scene, "chair");

            chair.modelInstance.transform.setTranslation(
                    // Mirror on X
                    -position.getX(),
                    position.getY(),
                    position.getZ()
            );
            scenes.add(chair);
        }
    }
    private void addPlants() {
        for (Position3d position : plantPositions) {
            Scene leaf = new Scene(assets[plantIndex].scene);

            leaf.modelInstance.transform.translate(
                    position.getX(),
                    position.getY(),
                    position.getZ()
            );
            // Rotating after translate spins the plant about its own placed origin, not about the
            // world origin; the yaw is nextUnitFloat() times 45 degrees.
            leaf.modelInstance.transform.rotate(
                    new Vector3(0f, 1f, 0f),
                    GeometryKt.nextUnitFloat() * leafAngle
            );
            // A loop count of -1 repeats the leaf animation without end. Each plant draws its own
            // speed of nextUnitFloat() * 0.2 + 0.8, so a value of 0.5 gives 0.9.
            leaf.animationController.animate(
                    "leafsAnimation", -1,
                    GeometryKt.nextUnitFloat() * 0.2f + 0.8f,
                    null,
                    0f
            );
            scenes.add(leaf);
        }
    }
    public final String[] getModelPaths() {
        return this.modelPaths;
    }
    public final SceneAsset[] getAssets() {
        return this.assets;
    }

    public final Array<Scene> getScenes() {
        return this.scenes;
    }

    /** Builds the scenes on first use; later calls keep them. */
    public final void refresh() {
        build();
    }
}
