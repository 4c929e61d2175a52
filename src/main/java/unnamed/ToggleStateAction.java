/*
 * Action over a TagRepository. Marker 0 returns the current TagState. Any other marker resets the
 * repository by setting status to LoadStatus.INITIAL and setting both items and selection to
 * EmptyValues.NONE.
 */
package unnamed;

public final class ToggleStateAction implements Action {
    public final int marker;
    public TagRepository tagRepository;

    public ToggleStateAction(int i) {
        this.marker = i;
    }

    @Override
    public final Object invoke() {
        int i = this.marker;
        TagRepository tagRepository = this.tagRepository;
        switch (i) {
            case 0: {
                return (TagState) tagRepository.state.getValue();
            }

            default: {
                // Three separate writes, with status set before the two lists.
                tagRepository.status.setValue(LoadStatus.INITIAL);
                tagRepository.items.setValue(EmptyValues.NONE);
                tagRepository.selection.setValue(EmptyValues.NONE);
                return UnitValue.INSTANCE;
            }
        }
    }
}
